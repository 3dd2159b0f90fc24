/*
 * Describes one compilation. Unlike in Paper, its shortTitle and types are non-null here.
 */
package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.ImageModel

class PaperCollection(
    @JvmField val compilationId: Int,
    @JvmField val ramblerId: Int?,
    @JvmField val title: String,
    @JvmField val shortTitle: String,
    @JvmField val annotation: String?,
    @JvmField var paperType: PaperType,
    @JvmField val images: List<ImageModel>?,
    @JvmField val types: ClusterTypes,
)
