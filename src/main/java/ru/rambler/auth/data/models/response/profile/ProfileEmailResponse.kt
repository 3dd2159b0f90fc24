/*
 * Profile email addresses split into confirmed and unconfirmed lists, either of which may be null.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileEmailResponse(
    @Json(name = "confirmed")
    val confirmedEmails: List<String>?,
    @Json(name = "unconfirmed")
    val unconfirmedEmails: List<String>?
)
