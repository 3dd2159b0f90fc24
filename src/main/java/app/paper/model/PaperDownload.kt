package app.paper.model

import app.paper.converter.PaperType

/**
 * Only url is required and only paperType is mutable.
 */
class PaperDownload(
    val id: Int,
    val url: String,
    val image: String?,
    val title: String?,
    val description: String?,
    val resource: String?,
    val resourceUrl: String?,
    val duration: Long?,
    val views: Int?,
    val publicationTime: String?,
    var paperType: PaperType,
)
