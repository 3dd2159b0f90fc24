package app.paper.model.media

/**
 * The embedded types_info_* columns; every field may be null.
 */
class InfoModel(
    @JvmField val quote: String?,
    @JvmField val author: String?,
    @JvmField val authorRole: String?,
    @JvmField val value: String?,
    @JvmField val title: String?,
    @JvmField val authorImage: ImageModel?,
)
