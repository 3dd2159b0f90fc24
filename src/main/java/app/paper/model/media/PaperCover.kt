package app.paper.model.media

/**
 * url, background, width and height are required; other fields may be null.
 */
class PaperCover(
    val imageId: Int,
    val position: Int?,
    val url: String,
    val background: String,
    val color: String?,
    val logo: String?,
    val type: String?,
    val typeTitle: String?,
    val width: Int,
    val height: Int,
    val caption: String?,
)
