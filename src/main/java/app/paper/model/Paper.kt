/*
 * Holds one article with its text, times, media and flags. Only paperType, videoRelationId, video
 * and compilations can change after construction.
 */
package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.ImageModel
import app.paper.model.media.PaperResource

/**
 * The nullable Booleans leave true, false and unknown as separate states.
 */
class Paper(
    @JvmField val paperId: Int,
    @JvmField val ramblerId: Int?,

    @JvmField val title: String,
    @JvmField val shortTitle: String?,
    @JvmField val annotation: String?,
    @JvmField val body: String,
    @JvmField val publicationTime: String?,
    @JvmField val modificationTime: String?,
    @JvmField val author: String?,

    @JvmField val videoUrl: String?,
    @JvmField val videoId: String?,
    @JvmField val trash: Boolean?,

    @JvmField val compilation: Boolean?,
    @JvmField val sharingUrl: String?,
    @JvmField val isFavorite: Boolean?,
    @JvmField var videoRelationId: Int?,

    @JvmField var paperType: PaperType,
    @JvmField val images: List<ImageModel>?,
    @JvmField val resource: PaperResource?,
    @JvmField val types: ClusterTypes?,
) {

    /**
     * video and compilations start null and are filled in after construction.
     */
    @JvmField var video: PaperDownload? = null

    /**
     * It uses the same PaperCollection type as CompilationsResponse.compilations, but here the
     * list may be null.
     */
    @JvmField var compilations: List<PaperCollection>? = null
}
