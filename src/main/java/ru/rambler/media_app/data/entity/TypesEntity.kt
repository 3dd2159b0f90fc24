/*
 * Groups a paper's type data from JSON. paperType is required, while displayType and info may be
 * missing and then stay null.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
import ru.rambler.media_app.data.source.local.model.DisplayType
import ru.rambler.media_app.data.source.local.model.PaperType

class TypesEntity(
    @Json(name = "paper_type") val paperType: PaperType,
    @Json(name = "display_type") val displayType: DisplayType?,
    @Json(name = "info") val info: InfoEntity?
)
