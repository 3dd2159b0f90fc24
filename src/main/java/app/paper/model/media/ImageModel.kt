package app.paper.model.media

/**
 * url, background, width and height are required; other fields may be null.
 */
class ImageModel(
    val id: Int,
    val ramblerId: Int?,
    val url: String,
    val background: String,
    val description: String?,
    val title: String?,
    val sourceAlias: String?,
    val sourceUrl: String?,
    val width: Int,
    val height: Int,
    val imageType: String?,
)

typealias PaperCover = ImageModel
