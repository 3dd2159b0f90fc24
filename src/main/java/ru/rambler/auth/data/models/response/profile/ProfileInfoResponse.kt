/*
 * Account detail section of a profile that groups nested response types for accounts, contacts,
 * emails, chain ids, session and social profiles, alongside scalar times and phone data.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

/**
 * Every property is nullable; session alone is a var, so it can be replaced after parsing, while
 * the rest stay read-only, and times such as ctime and last_password_mtime parse as Long.
 */
class ProfileInfoResponse(
    @Json(name = "accounts")
    val accounts: ProfileAccountsResponse?,
    @Json(name = "raw_accounts")
    val rawAccounts: ProfileRawAccountsResponse?,
    @Json(name = "chain_id")
    val chainId: ProfileChainIdResponse?,
    @Json(name = "ctime")
    val creationTime: Long?,
    @Json(name = "contacts")
    val contacts: List<ProfileContactsResponse>?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "emails")
    val emails: ProfileEmailResponse?,
    @Json(name = "last_password_mtime")
    val lastPasswordMTime: Long?,
    @Json(name = "phones")
    val phones: List<String>?,
    @Json(name = "rambler_mail_phone")
    val ramblerMailPhone: String?,
    @Json(name = "rambler_mail_phone_timestamp")
    val ramblerMailPhoneTimestamp: Long?,
    @Json(name = "session")
    var session: ProfileSessionResponse?,
    @Json(name = "social_profiles")
    val socialProfiles: List<SocialProfilesResponse>?
)
