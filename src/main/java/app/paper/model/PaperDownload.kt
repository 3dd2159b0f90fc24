package app.paper.model

import app.paper.converter.PaperType

/**
 * Only url is required and only paperType is mutable.
 */
class PaperDownload(
    val linkId: Int,
    val url: String,
    val title: String?,
    val description: String?,
    val format: String?,
    val previewUrl: String?,
    val checksum: String?,
    val sizeBytes: Long?,
    val pageCount: Int?,
    val storagePath: String?,
    var paperType: PaperType,
)
