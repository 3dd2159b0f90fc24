package app.paper.model.media

/**
 * id may be null; ramblerId, title and url always present.
 */
class PaperResource(
    val id: Int?,
    val ramblerId: Int,
    val title: String,
    val url: String,
)
