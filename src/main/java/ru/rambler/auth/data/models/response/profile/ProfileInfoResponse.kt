package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * Every section is nullable. session is a var, so it can be replaced after parsing. ctime and
 * other timestamps are Longs, while raw account creation_time is a String.
 */
class ProfileInfoResponse(
    @JsonName("accounts")
    val accounts: ProfileAccountsResponse?,
    @JsonName("raw_accounts")
    val rawAccounts: ProfileRawAccountsResponse?,
    @JsonName("chain_id")
    val chainId: ProfileChainIdResponse?,
    @JsonName("ctime")
    val creationTime: Long?,
    @JsonName("contacts")
    val contacts: List<ProfileContactsResponse>?,
    @JsonName("email")
    val email: String?,
    @JsonName("emails")
    val emails: ProfileEmailResponse?,
    @JsonName("last_password_mtime")
    val lastPasswordMTime: Long?,
    @JsonName("phones")
    val phones: List<String>?,
    @JsonName("rambler_mail_phone")
    val ramblerMailPhone: String?,
    @JsonName("rambler_mail_phone_timestamp")
    val ramblerMailPhoneTimestamp: Long?,
    @JsonName("session")
    var session: ProfileSessionResponse?,
    @JsonName("social_profiles")
    val socialProfiles: List<SocialProfilesResponse>?
)
