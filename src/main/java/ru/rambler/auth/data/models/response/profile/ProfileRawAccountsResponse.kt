package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * Wraps the list, so raw_accounts is read as an object that holds accounts.
 */
class ProfileRawAccountsResponse(
    @JsonName("accounts")
    val accounts: List<ProfileRawAccountsItemResponse>?
)
