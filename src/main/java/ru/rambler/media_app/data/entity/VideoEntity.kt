/*
 * Video metadata read from JSON, where only id and url are non-null.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

class VideoEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "url") val url: String,
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "resource") val resource: String?,
    @Json(name = "resource_url") val resourceUrl: String?,
    @Json(name = "duration") val duration: Long?,
    @Json(name = "views") val views: Int?,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
