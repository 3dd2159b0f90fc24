package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * creationTime is a String here, unlike the Long ctime in ProfileInfoResponse.
 */
class ProfileRawAccountsItemResponse(
    @JsonName("account_id")
    val accountId: String?,
    @JsonName("account_type")
    val accountType: String?,
    @JsonName("creation_time")
    val creationTime: String?,
    @JsonName("password_type")
    val passwordType: String?,
    @JsonName("provider")
    val provider: String?
)
