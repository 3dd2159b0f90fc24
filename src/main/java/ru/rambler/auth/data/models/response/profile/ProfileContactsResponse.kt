package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * Timestamps are Long values and IPs stay Strings; Kotlin allows the trailing comma after type.
 */
class ProfileContactsResponse(
    @JsonName("confirmation_ip")
    val confirmationIp: String?,
    @JsonName("confirmation_timestamp")
    val confirmationTimestamp: Long?,
    @JsonName("contact")
    val contact: String?,
    @JsonName("creation_ip")
    val creationIp: String?,
    @JsonName("creation_timestamp")
    val creationTimestamp: Long?,
    @JsonName("type")
    val type: String?,
)
