/*
 * Presentation data for the profile: a nested avatar plus full and short display names, all
 * nullable.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileDisplayResponse(
    @Json(name = "avatar")
    val avatar: ProfileAvatarResponse?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "short_name")
    val shortName: String?
)
