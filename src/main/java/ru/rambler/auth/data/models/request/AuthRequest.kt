/*
 * Authentication parameters serialized by Moshi; every field defaults to null, so a caller sets
 * only what its flow needs by named arguments, and via attaches an AnalyticsRequest source tag.
 */
package ru.rambler.auth.data.models.request

import com.squareup.moshi.Json

class AuthRequest(
    @Json(name = "provider")
    val provider: String? = null,
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "client_id")
    val clientId: String? = null,
    @Json(name = "nonce")
    val nonce: String? = null,
    @Json(name = "redirect_uri")
    val redirectUri: String? = null,
    @Json(name = "via")
    val via: AnalyticsRequest? = null
)
