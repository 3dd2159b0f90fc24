package ru.rambler.media_app.data.entity

import nb.b_2
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

/**
 * parentId and paperType carry no annotation and default to null and NONE.
 */
class StoryImageEntity(
    @b_2(name = "image_id") val imageId: Int,
    @b_2(name = "crop_stories") val cropStories: String?,
    @b_2(name = "index") val index: Int?,
    var parentId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
