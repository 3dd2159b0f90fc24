/*
 * Avatar inside the display data: an integer found value, provider name and icon, and image URL,
 * all nullable.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileAvatarResponse(
    @Json(name = "found")
    val found: Int?,
    @Json(name = "provider")
    val provider: String?,
    @Json(name = "provider_icon")
    val providerIcon: String?,
    @Json(name = "url")
    val url: String?
)
