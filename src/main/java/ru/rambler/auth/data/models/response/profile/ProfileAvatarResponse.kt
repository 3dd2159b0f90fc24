package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * found is an Int, not a Boolean, and every field may be null.
 */
class ProfileAvatarResponse(
    @JsonName("found")
    val found: Int?,
    @JsonName("provider")
    val provider: String?,
    @JsonName("provider_icon")
    val providerIcon: String?,
    @JsonName("url")
    val url: String?
)
