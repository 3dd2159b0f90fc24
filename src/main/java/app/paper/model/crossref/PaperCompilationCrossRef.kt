package app.paper.model.crossref

import app.paper.converter.PaperType

/**
 * paperType is mutable, so a link can be retagged after creation.
 */
class PaperCompilationCrossRef(
    @JvmField val paperId: Int,
    @JvmField val compilationId: Int,
    @JvmField var paperType: PaperType,
)
