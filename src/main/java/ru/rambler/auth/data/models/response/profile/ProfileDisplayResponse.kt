package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * avatar nests ProfileAvatarResponse; each name may be null independently.
 */
class ProfileDisplayResponse(
    @JsonName("avatar")
    val avatar: ProfileAvatarResponse?,
    @JsonName("display_name")
    val displayName: String?,
    @JsonName("short_name")
    val shortName: String?
)
