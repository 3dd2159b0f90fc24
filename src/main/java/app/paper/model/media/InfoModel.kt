package app.paper.model.media

/**
 * The embedded types_info_* columns; every field may be null.
 */
class InfoModel(
    val quote: String?,
    val author: String?,
    val authorRole: String?,
    val value: String?,
    val title: String?,
    val authorImage: ImageModel?,
)
