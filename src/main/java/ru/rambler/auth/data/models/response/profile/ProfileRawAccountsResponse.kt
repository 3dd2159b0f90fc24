/*
 * Wrapper whose accounts field holds the nullable list of raw account items.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileRawAccountsResponse(
    @Json(name = "accounts")
    val accounts: List<ProfileRawAccountsItemResponse>?
)
