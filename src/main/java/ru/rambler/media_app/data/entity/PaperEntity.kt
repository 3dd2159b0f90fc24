package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

/**
 * Сущность публикации (статьи).
 *
 * @property[paperId] Идентификатор публикации,
 * @property[title] Заголовок публикации,
 * @property[shortTitle]  Короткое описание публикации,
 * @property[annotation] Краткое описание публикации,
 * @property[body] Текст публикации,
 * @property[publicationTime] Дата и время публикации,
 * @property[modificationTime] Дата и время редактирования,
 * @property[author] Автор публикации
 * @property[videoUrl] Ссылка на видео в публикации,
 * @property[videoId] Идентификатор видео у видеохостера,
 *
 */
class PaperEntity(
    @Json(name = "id") val paperId: Int,
    @Json(name = "rambler_id") val ramblerId: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "short_title") val shortTitle: String?,
    @Json(name = "annotation") val annotation: String?,
    @Json(name = "body") val body: String,
    @Json(name = "publication_time") val publicationTime: ZonedDateTime?,
    @Json(name = "modification_time") val modificationTime: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "video_id") val videoId: String?,
    @Json(name = "trash") val trash: Boolean?,
    @Json(name = "compilation") val compilation: Boolean?,
    @Json(name = "compilation_count") val compilationCount: Int?,
    @Json(name = "sharing_url") val sharingUrl: String?,
    @Json(name = "is_favorite") var isFavorite: Boolean?,
    @Json(name = "resource") val resource: ResourceEntity?,
    @Json(name = "types") val type: TypesEntity?,
    var videoRelationId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE,
    var order: Int = 0
) {

    /**
     * These are declared in the body rather than the constructor, so they start null until the
     * deserializer or later code sets them. videoRelationId, paperType and order carry no Json name
     * and keep their defaults unless assigned.
     */
    @Json(name = "images")
    var images: List<ImageEntity>? = null

    /**
     * This is a nested object, kept separate from the flat videoUrl and videoId fields.
     */
    @Json(name = "video")
    var video: VideoEntity? = null

    /**
     * Each element is itself a PaperEntity, so a compilation can contain further compilations.
     * Nothing here limits how deep they nest.
     */
    @Json(name = "compilation_elements")
    var compilations: List<PaperEntity>? = null
}
