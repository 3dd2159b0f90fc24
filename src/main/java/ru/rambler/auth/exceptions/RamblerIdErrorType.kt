/*
 * Failure categories carried by RamblerIdException, where UNKNOWN_ERROR is the default.
 */
package ru.rambler.auth.exceptions

enum class RamblerIdErrorType {
    INTERNAL_PROVIDER_ERROR,
    API_ERROR,
    CREATE_SESSION_ERROR,
    CANCEL_AUTH,
    UNKNOWN_ERROR,
    DESTROY_SESSION_ERROR;
}
