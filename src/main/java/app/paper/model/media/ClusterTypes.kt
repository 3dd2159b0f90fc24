package app.paper.model.media

/**
 * Only clusterType is required; displayType and info may be null.
 */
class ClusterTypes(
    @JvmField val clusterType: String,
    @JvmField val displayType: String?,
    @JvmField val info: InfoModel?,
)
