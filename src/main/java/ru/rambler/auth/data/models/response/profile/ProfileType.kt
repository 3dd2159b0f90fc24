/*
 * Enum of profile kinds with their JSON strings; getByValue matches exactly and returns UNKNOWN
 * for any string that matches no constant.
 */
package ru.rambler.auth.data.models.response.profile

enum class ProfileType(val value: String) {
    GENERAL("general"),
    EXTERNAL("external"),
    SERVICE("service"),
    UNKNOWN("unknown");

    companion object {
        fun getByValue(value: String): ProfileType {
            return values().find { it.value == value }
                ?: UNKNOWN
        }
    }
}
