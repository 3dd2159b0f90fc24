/*
 * Chain ids for the profile: every id in the all list, plus the default one.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileChainIdResponse(
    @Json(name = "all")
    val allChainIds: List<String>?,
    @Json(name = "default")
    val defaultId: String?
)
