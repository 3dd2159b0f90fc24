package ru.rambler.auth.data.models.request

import nb.JsonName

/**
 * Every field defaults to null, so callers set only the fields their flow needs.
 */
class AuthRequest(
    @JsonName("provider")
    val provider: String? = null,
    @JsonName("access_token")
    val accessToken: String? = null,
    @JsonName("code")
    val code: String? = null,
    @JsonName("client_id")
    val clientId: String? = null,
    @JsonName("nonce")
    val nonce: String? = null,
    @JsonName("redirect_uri")
    val redirectUri: String? = null,
    @JsonName("via")
    val via: AnalyticsRequest? = null
)
