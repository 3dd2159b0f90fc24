package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * time is a Long, while type and subtype stay free-form Strings.
 */
class ProfileCredentialsResponse(

    @JsonName("account")
    val account: String?,
    @JsonName("ip")
    val ip: String?,
    @JsonName("subtype")
    val subtype: String?,
    @JsonName("time")
    val time: Long?,
    @JsonName("type")
    val type: String?,
    @JsonName("user_agent")
    val userAgent: String?
)
