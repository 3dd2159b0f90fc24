/*
 * Holds one recommended paper as Moshi reads it from JSON, with each property bound to a
 * snake_case key through @Json. Nested TypesEntity, VideoEntity, ResourceEntity, ImageEntity and
 * PaperEntity values are parsed in the same pass, so a compilation paper carries its elements
 * inline.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

class RecommendPaperEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "types") val type: TypesEntity?,
    @Json(name = "rambler_id") val ramblerId: Int?,
    @Json(name = "show_id") val showId: String?,
    @Json(name = "rcm_id") val rcmId: String?,
    @Json(name = "title") val title: String,
    @Json(name = "short_title") val shortTitle: String?,
    @Json(name = "annotation") val annotation: String?,
    @Json(name = "body") val body: String,
    @Json(name = "publication_time") val publicationTime: ZonedDateTime?,
    @Json(name = "modification_time") val modificationTime: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "video_id") val videoId: String?,
    @Json(name = "video") val video: VideoEntity?,
    @Json(name = "trash") val trash: Boolean?,
    @Json(name = "images") val images: List<ImageEntity>?,
    @Json(name = "resource") val resource: ResourceEntity?,
    @Json(name = "compilation") val compilation: Boolean?,
    @Json(name = "compilation_elements") val compilations: List<PaperEntity>?,
    @Json(name = "compilation_count") val compilationCount: Int?
)
