/*
 * Describes one paper record as a JSON object, binding each snake_case key to a Kotlin property
 * through its @Json name. Only id, title and body are non-null, so a payload lacking any of them
 * cannot become this type, while every other key may be absent or null.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.rambler.featuring.data.models.video.VideoResponse

@JsonClass(generateAdapter = true)
data class PaperResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "types") val type: TypesResponse?,
    @Json(name = "rambler_id") val ramblerId: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "short_title") val shortTitle: String?,
    @Json(name = "annotation") val annotation: String?,
    @Json(name = "body") val body: String,
    @Json(name = "publication_time") val publicationTime: String?,
    @Json(name = "modification_time") val modificationTime: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "video_id") val videoId: String?,
    @Json(name = "video") val video: VideoResponse?,
    @Json(name = "trash") val trash: Boolean?,
    @Json(name = "images") val images: List<ImageResponse>?,
    @Json(name = "resource") val resource: ResourceResponse?,
    @Json(name = "compilation") val compilation: Boolean?,
    @Json(name = "compilation_elements") val compilationElements: List<CompilationResponse>?,
    @Json(name = "sharing_url") val sharingUrl: String?,
    @Json(name = "is_favorite") @JvmField var isFavorite: Boolean?
)
