package app.paper.model.media

/**
 * id may be null; ramblerId, title and url always present.
 */
class PaperResource(
    @JvmField val id: Int?,
    @JvmField val ramblerId: Int,
    @JvmField val title: String,
    @JvmField val url: String,
)
