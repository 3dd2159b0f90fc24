/*
 * Source tag that AuthRequest sends in its via field: an optional project and a type defaulting to
 * "mobile-sdk".
 */
package ru.rambler.auth.data.models.request

import com.squareup.moshi.Json

class AnalyticsRequest(
    @Json(name = "project")
    val project: String? = null,
    @Json(name = "type")
    val type: String = "mobile-sdk"
)
