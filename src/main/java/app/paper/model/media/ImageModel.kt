/*
 * Carries one image's data: a required url, background, width and height, plus nullable ids,
 * texts, source and type.
 */
package app.paper.model.media

/**
 * url, background, width and height are required; other fields may be null.
 */
class ImageModel(
    @JvmField val id: Int,
    @JvmField val ramblerId: Int?,
    @JvmField val url: String,
    @JvmField val background: String,
    @JvmField val description: String?,
    @JvmField val title: String?,
    @JvmField val sourceAlias: String?,
    @JvmField val sourceUrl: String?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val imageType: String?,
)

/**
 * PaperCover is only another name for ImageModel; both are the same type.
 */
typealias PaperCover = ImageModel
