/*
 * Describes one video item. Only id, url and paperType are non-null, and only paperType can be
 * reassigned.
 */
package app.paper.model

import app.paper.converter.PaperType

class PaperDownload(
    @JvmField val id: Int,
    @JvmField val url: String,
    @JvmField val image: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val resource: String?,
    @JvmField val resourceUrl: String?,
    @JvmField val duration: Long?,
    @JvmField val views: Int?,
    @JvmField val publicationTime: String?,
    @JvmField var paperType: PaperType,
)
