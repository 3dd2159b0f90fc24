package ru.rambler.auth.data.models.request

import nb.JsonName

/**
 * Redeclares rsId under the same rsid key as SessionRequest; every get_ flag defaults to false.
 */
class ProfileRequest(
    @JsonName("rsid")
    override val rsId: String,
    @JsonName("get_contacts")
    val withContacts: Boolean = false,
    @JsonName("get_session_info")
    val withSessionInfo: Boolean = false,
    @JsonName("get_accounts")
    val withAccountsInfo: Boolean = false,
    @JsonName("get_chain_id")
    val withChainId: Boolean = false,
    @JsonName("get_social_profiles")
    val withSocialProfiles: Boolean = false
) : SessionRequest(rsId)
