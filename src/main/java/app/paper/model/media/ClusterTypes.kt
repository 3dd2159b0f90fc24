package app.paper.model.media

/**
 * Only clusterType is required; displayType and info may be null.
 */
class ClusterTypes(
    val clusterType: String,
    val displayType: String?,
    val info: InfoModel?,
)
