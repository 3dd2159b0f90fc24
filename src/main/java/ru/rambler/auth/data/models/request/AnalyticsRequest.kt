package ru.rambler.auth.data.models.request

import nb.JsonName

/**
 * Sent as AuthRequest.via; type defaults to "mobile-sdk" and project may be null.
 */
class AnalyticsRequest(
    @JsonName("project")
    val project: String? = null,
    @JsonName("type")
    val type: String = "mobile-sdk"
)
