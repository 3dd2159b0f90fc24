package ru.rambler.featuring.data.models.video

import com.squareup.moshi.Json

/**
 * The "video" object of a paper. Only id and url are required; duration is in milliseconds.
 */
data class VideoResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "url") val url: String,
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "resource") val resource: String?,
    @Json(name = "resource_url") val resourceUrl: String?,
    @Json(name = "duration") val duration: Long?,
    @Json(name = "views") val views: Int?,
    @Json(name = "publication_time") val publicationTime: String?
)
