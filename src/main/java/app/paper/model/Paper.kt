package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.ImageModel
import app.paper.model.media.PaperResource

class Paper(
    val paperId: Int,
    val ramblerId: Int?,

    val title: String,
    val shortTitle: String?,
    val annotation: String?,
    val body: String,
    val publicationTime: String?,
    val modificationTime: String?,
    val author: String?,

    val videoUrl: String?,
    val videoId: String?,
    val trash: Boolean?,

    val compilation: Boolean?,
    val sharingUrl: String?,
    val isFavorite: Boolean?,
    var videoRelationId: Int?,

    var paperType: PaperType,
    val images: List<ImageModel>?,
    val resource: PaperResource?,
    val types: ClusterTypes?,
) {

    /**
     * video and compilations start null and are filled in after construction.
     */
    var video: PaperDownload? = null

    var compilations: List<PaperCollection>? = null
}
