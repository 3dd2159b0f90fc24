package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.ImageModel

class PaperCollection(
    val compilationId: Int,
    val ramblerId: Int?,
    val title: String,
    val shortTitle: String,
    val annotation: String?,
    var paperType: PaperType,
    val images: List<ImageModel>?,
    val types: ClusterTypes,
)
