package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * Every section is nullable; type is read from the __type key.
 */
class FullProfileResponse(
    @JsonName("__type")
    val type: ProfileType?,
    @JsonName("display")
    val display: ProfileDisplayResponse?,
    @JsonName("info")
    val info: ProfileInfoResponse?,
    @JsonName("profile")
    val profile: ProfileNamesResponse?
)
