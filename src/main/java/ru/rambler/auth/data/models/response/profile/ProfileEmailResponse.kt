package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * Emails are split into confirmed and unconfirmed lists, and either may be null.
 */
class ProfileEmailResponse(
    @JsonName("confirmed")
    val confirmedEmails: List<String>?,
    @JsonName("unconfirmed")
    val unconfirmedEmails: List<String>?
)
