package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json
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
    @Json(name = "id") val id: Int,
    @Json(name = "rambler_id") val ramblerId: Int?,
    @Json(name = "url") val url: String,
    @Json(name = "background") val background: String,
    @Json(name = "description") val description: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "source_alias") val sourceAlias: String?,
    @Json(name = "source_url") val sourceUrl: String?,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "image_type") val imageType: ImageType?,
    @Json(name = "crop_announcement") val cropAnnouncement: String?,
    var parentId: Int? = null,
    var paperType: PaperTypeDb = PaperTypeDb.NONE
)
