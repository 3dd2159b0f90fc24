package ru.rambler.media_app.data.entity

import nb.b_2
import ru.rambler.media_app.data.source.local.model.ImageType
import ru.rambler.media_app.data.source.local.model.PaperTypeDb

/**
 * @property[id] Идентификатор картинки,
 * @property[url] Путь к картинке,
 * @property[description] Краткое описание картинки,
 * @property[title] Заголовок описания,
 * @property[sourceAlias] Название стока, где взята картинка,
 * @property[sourceUrl] Путь к стоку, где взята картинка,
 * @property[width] Ширина изображения,
 * @property[height] Высота изображения
 *
 */
class ImageEntity(
    @b_2(name = "id") val id: Int,
    @b_2(name = "rambler_id") val ramblerId: Int?,
    @b_2(name = "url") val url: String,
    @b_2(name = "background") val background: String,
    @b_2(name = "description") val description: String?,
    @b_2(name = "title") val title: String?,
    @b_2(name = "source_alias") val sourceAlias: String?,
    @b_2(name = "source_url") val sourceUrl: String?,
    @b_2(name = "width") val width: Int,
    @b_2(name = "height") val height: Int,
    @b_2(name = "image_type") val imageType: ImageType?,
    @b_2(name = "crop_announcement") val cropAnnouncement: String?,
    var parentId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
