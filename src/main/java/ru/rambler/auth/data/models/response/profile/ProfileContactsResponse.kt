/*
 * One entry of the profile info contact list, holding its value and type with the IP and timestamp
 * of both creation and confirmation; every field is nullable and both timestamps parse as Long.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileContactsResponse(
    @Json(name = "confirmation_ip")
    val confirmationIp: String?,
    @Json(name = "confirmation_timestamp")
    val confirmationTimestamp: Long?,
    @Json(name = "contact")
    val contact: String?,
    @Json(name = "creation_ip")
    val creationIp: String?,
    @Json(name = "creation_timestamp")
    val creationTimestamp: Long?,
    @Json(name = "type")
    val type: String?,
)
