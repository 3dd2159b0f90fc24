/*
 * Story crop data for one image, read from JSON. parentId and paperType have no @Json name and are
 * vars, so they start as null and NONE and can be set after parsing.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

class StoryImageEntity(
    @Json(name = "image_id") val imageId: Int,
    @Json(name = "crop_stories") val cropStories: String?,
    @Json(name = "index") val index: Int?,
    var parentId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
