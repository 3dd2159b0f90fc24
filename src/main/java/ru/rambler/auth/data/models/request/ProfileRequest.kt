/*
 * Profile query built on a session id, with boolean flags that each ask for an extra section in
 * the reply.
 */
package ru.rambler.auth.data.models.request

import com.squareup.moshi.Json

/**
 * rsId overrides the parent property under the same rsid JSON name; every flag defaults to false.
 */
class ProfileRequest(
    @Json(name = "rsid")
    override val rsId: String,
    @Json(name = "get_contacts")
    val withContacts: Boolean = false,
    @Json(name = "get_session_info")
    val withSessionInfo: Boolean = false,
    @Json(name = "get_accounts")
    val withAccountsInfo: Boolean = false,
    @Json(name = "get_chain_id")
    val withChainId: Boolean = false,
    @Json(name = "get_social_profiles")
    val withSocialProfiles: Boolean = false
) : SessionRequest(rsId)
