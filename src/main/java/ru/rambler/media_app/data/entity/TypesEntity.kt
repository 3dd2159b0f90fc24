package ru.rambler.media_app.data.entity

import nb.b_2
import ru.rambler.media_app.data.source.local.model.DisplayType
import ru.rambler.media_app.data.source.local.model.PaperType

/**
 * paperType is non-nullable, unlike displayType and info, which may be null.
 */
class TypesEntity(
    @b_2(name = "paper_type") val paperType: PaperType,
    @b_2(name = "display_type") val displayType: DisplayType?,
    @b_2(name = "info") val info: InfoEntity?
)
