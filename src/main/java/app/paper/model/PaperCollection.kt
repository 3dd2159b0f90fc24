package app.paper.model

import app.paper.converter.PaperType
import app.paper.model.media.ClusterTypes
import app.paper.model.media.PaperCover

class PaperCollection(
    val compilationId: Int,
    val position: Int?,
    val title: String,
    val shortTitle: String,
    val subtitle: String?,
    var paperType: PaperType,
    val types: List<PaperCover>?,
    val typesResponse: ClusterTypes,
)
