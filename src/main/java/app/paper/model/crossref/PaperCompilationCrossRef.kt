package app.paper.model.crossref

import app.paper.converter.PaperType

/**
 * paperType is mutable, so a link can be retagged after creation.
 */
class PaperCompilationCrossRef(
    val paperId: Int,
    val compilationId: Int,
    var paperType: PaperType,
)
