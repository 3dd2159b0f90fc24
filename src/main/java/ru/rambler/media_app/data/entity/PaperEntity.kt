package ru.rambler.media_app.data.entity

import nb.b_2
import org.threeten.bp.q_2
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
    @b_2(name = "id") val paperId: Int,
    @b_2(name = "rambler_id") val ramblerId: Int?,
    @b_2(name = "title") val title: String,
    @b_2(name = "short_title") val shortTitle: String?,
    @b_2(name = "annotation") val annotation: String?,
    @b_2(name = "body") val body: String,
    @b_2(name = "publication_time") val publicationTime: q_2?,
    @b_2(name = "modification_time") val modificationTime: String?,
    @b_2(name = "author") val author: String?,
    @b_2(name = "video_url") val videoUrl: String?,
    @b_2(name = "video_id") val videoId: String?,
    @b_2(name = "trash") val trash: Boolean?,
    @b_2(name = "compilation") val compilation: Boolean?,
    @b_2(name = "compilation_count") val compilationCount: Int?,
    @b_2(name = "sharing_url") val sharingUrl: String?,
    @b_2(name = "is_favorite") var isFavorite: Boolean?,
    @b_2(name = "resource") val resource: ResourceEntity?,
    @b_2(name = "types") val type: TypesEntity?,
    var videoRelationId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE,
    var order: Int = 0
) {

    /**
     * These are declared in the body rather than the constructor, so they start null until the
     * deserializer or later code sets them. videoRelationId, paperType and order carry no b_2 name
     * and keep their defaults unless assigned.
     */
    @b_2(name = "images")
    var images: List<ImageEntity>? = null

    /**
     * This is a nested object, kept separate from the flat videoUrl and videoId fields.
     */
    @b_2(name = "video")
    var video: VideoEntity? = null

    /**
     * Each element is itself a PaperEntity, so a compilation can contain further compilations.
     * Nothing here limits how deep they nest.
     */
    @b_2(name = "compilation_elements")
    var compilations: List<PaperEntity>? = null
}
