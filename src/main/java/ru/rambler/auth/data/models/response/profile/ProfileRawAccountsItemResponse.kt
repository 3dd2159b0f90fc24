/*
 * One raw account entry with its id, type, password type and provider; creation_time is kept as a
 * string, unlike the Long times in ProfileInfoResponse.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileRawAccountsItemResponse(
    @Json(name = "account_id")
    val accountId: String?,
    @Json(name = "account_type")
    val accountType: String?,
    @Json(name = "creation_time")
    val creationTime: String?,
    @Json(name = "password_type")
    val passwordType: String?,
    @Json(name = "provider")
    val provider: String?
)
