package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.PaperCover
import app.paper.model.media.PaperTypeInfo

class Paper(
    val paperId: Int,
    val position: Int?,

    val title: String,
    val shortTitle: String?,
    val subtitle: String?,
    val body: String,
    val author: String?,
    val source: String?,
    val publishedAt: String?,

    val updatedAt: String?,
    val language: String?,
    val isFree: Boolean?,

    val isPublic: Boolean?,
    val status: String?,
    val isPremium: Boolean?,
    var pages: Int?,

    var paperType: PaperType,
    val types: List<PaperCover>?,
    val typesInfo: PaperTypeInfo?,
    val clusters: ClusterTypes?,
) {

    /**
     * link and compilations start null and are filled in after construction.
     */
    var link: PaperDownload? = null

    var compilations: List<PaperCollection>? = null
}
