/*
 * Nullable fields describing a credential entry: account, type and subtype, plus the IP, user
 * agent and a Long time tied to it.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileCredentialsResponse(

    @Json(name = "account")
    val account: String?,
    @Json(name = "ip")
    val ip: String?,
    @Json(name = "subtype")
    val subtype: String?,
    @Json(name = "time")
    val time: Long?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "user_agent")
    val userAgent: String?
)
