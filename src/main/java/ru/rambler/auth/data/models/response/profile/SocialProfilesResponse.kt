/*
 * One linked external account: the provider's name, the user's id there, and its nested
 * properties, all nullable.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class SocialProfilesResponse(
    @Json(name = "ext_uid") val extUid: String?,
    @Json(name = "properties") val properties: SocialProfilesProperty?,
    @Json(name = "provider") val provider: String?
)
