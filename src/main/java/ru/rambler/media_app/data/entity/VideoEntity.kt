package ru.rambler.media_app.data.entity

import nb.b_2
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

/**
 * Only id and url are non-nullable; paperType carries no annotation and starts as
 * PaperTypeDb.NONE.
 */
class VideoEntity(
    @b_2(name = "id") val id: Int,
    @b_2(name = "url") val url: String,
    @b_2(name = "image") val image: String?,
    @b_2(name = "title") val title: String?,
    @b_2(name = "description") val description: String?,
    @b_2(name = "resource") val resource: String?,
    @b_2(name = "resource_url") val resourceUrl: String?,
    @b_2(name = "duration") val duration: Long?,
    @b_2(name = "views") val views: Int?,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
