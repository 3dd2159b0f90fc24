/*
 * Moshi maps a session reply onto these nullable fields: credentials, a deletion key and a
 * validity length.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileSessionResponse(
    @Json(name = "credentials") val credentials: ProfileCredentialsResponse?,
    @Json(name = "deletion_key") val deletionKey: String?,
    @Json(name = "valid_for") val validFor: Long?
)
