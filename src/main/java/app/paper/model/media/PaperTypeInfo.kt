package app.paper.model.media

/**
 * typeId may be null; count, title and url always present.
 */
class PaperTypeInfo(
    val typeId: Int?,
    val count: Int,
    val title: String,
    val url: String,
)
