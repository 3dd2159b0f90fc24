package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * The singular keys email and phone each map to a list.
 */
class ProfileAccountsResponse(
    @JsonName("email")
    val emails: List<String>?,
    @JsonName("phone")
    val phones: List<String>?
)
