/*
 * Names every remote procedure the SDK calls, each constant holding the exact namespaced string
 * the server expects; RpcMethodsAdapter turns these strings into constants and back, so a string
 * that differs by one character reads as null.
 */
package ru.rambler.auth.data.source

enum class RpcMethods(val value: String) {
    CREATE_SESSION_FROM_GOOGLE_TOKEN("Rambler::Id::create_session_from_google_token"),
    CREATE_SESSION("Rambler::Id::create_oauth2_web_session"),
    DESTROY_SESSION("Rambler::Id::destroy_session"),
    GET_PROFILE_INFO("Rambler::Id::get_profile_info"),
    ACTIVATE_PROFILE_PHOTO("Rambler::Avatar::set_active"),
    PROFILE_PHOTOS_LIST("Rambler::Avatar::read_metadata"),
    DELETE_PHOTO("Rambler::Avatar::delete"),
    CHANGE_PROFILE("Rambler::Id::change_profile"),
    CREATE_RATE_LIMIT_PASS_TOKEN("Rambler::Common::create_rate_limit_pass_token"),
    CREATE_PHONE_ORDER("Rambler::Common::create_rpc_phone_order"),
    ADD_ADDITIONAL_PHONE("Rambler::Id::X::add_additional_phone"),
    REMOVE_ADDITIONAL_PHONE("Rambler::Id::X::remove_contact_info"),
    ATTACH_SOCIAL_PROFILE("Rambler::Id::attach_external_account"),
    DETACH_SOCIAL_PROFILE("Rambler::Id::detach_external_account"),
    PROLONGATE_SESSION("Rambler::Id::prolongate_session");

    /**
     * Empty, but it still lets RpcMethods.Companion serve as a receiver for extension functions.
     */
    companion object
}
