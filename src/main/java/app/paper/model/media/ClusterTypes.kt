package app.paper.model.media

/**
 * Only clusterType is required; title and paper may be null.
 */
class ClusterTypes(
    val clusterType: String,
    val title: String?,
    val paper: InfoModel?,
)
