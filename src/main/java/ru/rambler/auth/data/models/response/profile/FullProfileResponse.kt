/*
 * Profile payload split into a type tag, display data, account info and personal names, each
 * nullable, so any section can be absent.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class FullProfileResponse(
    @Json(name = "__type")
    val type: ProfileType?,
    @Json(name = "display")
    val display: ProfileDisplayResponse?,
    @Json(name = "info")
    val info: ProfileInfoResponse?,
    @Json(name = "profile")
    val profile: ProfileNamesResponse?
)
