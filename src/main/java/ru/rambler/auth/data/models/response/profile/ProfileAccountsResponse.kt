/*
 * Lists of email and phone account strings; either list may be null.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileAccountsResponse(
    @Json(name = "email")
    val emails: List<String>?,
    @Json(name = "phone")
    val phones: List<String>?
)
