package ru.rambler.media_app.data.entity

import nb.b_2
import org.threeten.bp.q_2

/**
 * Only id, title and body are non-nullable; every other field may be null. compilations holds
 * nested PaperEntity items beside a separate compilationCount, and nothing here keeps the two in
 * agreement.
 */
class RecommendPaperEntity(
    @b_2(name = "id") val id: Int,
    @b_2(name = "types") val type: TypesEntity?,
    @b_2(name = "rambler_id") val ramblerId: Int?,
    @b_2(name = "show_id") val showId: String?,
    @b_2(name = "rcm_id") val rcmId: String?,
    @b_2(name = "title") val title: String,
    @b_2(name = "short_title") val shortTitle: String?,
    @b_2(name = "annotation") val annotation: String?,
    @b_2(name = "body") val body: String,
    @b_2(name = "publication_time") val publicationTime: q_2?,
    @b_2(name = "modification_time") val modificationTime: String?,
    @b_2(name = "author") val author: String?,
    @b_2(name = "video_url") val videoUrl: String?,
    @b_2(name = "video_id") val videoId: String?,
    @b_2(name = "video") val video: VideoEntity?,
    @b_2(name = "trash") val trash: Boolean?,
    @b_2(name = "images") val images: List<ImageEntity>?,
    @b_2(name = "resource") val resource: ResourceEntity?,
    @b_2(name = "compilation") val compilation: Boolean?,
    @b_2(name = "compilation_elements") val compilations: List<PaperEntity>?,
    @b_2(name = "compilation_count") val compilationCount: Int?
)
