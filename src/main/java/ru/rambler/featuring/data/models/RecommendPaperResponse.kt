/*
 * Describes a recommended paper in JSON, with the same keys and nullability as PaperResponse plus
 * show_id and rcm_id, and without sharing_url or is_favorite.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.rambler.featuring.data.models.video.VideoResponse

/**
 * Declared as a plain class rather than a data class, so it has no generated equals, hashCode,
 * toString or copy, and two instances with the same values compare unequal; all of its properties
 * are val.
 */
@JsonClass(generateAdapter = true)
class RecommendPaperResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "types") val type: TypesResponse?,
    @Json(name = "rambler_id") val ramblerId: Int?,
    @Json(name = "show_id") val showId: String?,
    @Json(name = "rcm_id") val rcmId: String?,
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
)
