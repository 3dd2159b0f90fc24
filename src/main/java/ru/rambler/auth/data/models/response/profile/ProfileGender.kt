/*
 * Enum of single-letter gender codes with a lookup that falls back to UNKNOWN.
 */
package ru.rambler.auth.data.models.response.profile

enum class ProfileGender(val value: String) {
    MALE("m"),
    FEMALE("f"),
    UNKNOWN("u");

    companion object {
        /**
         * Matching is case-sensitive: "f" gives FEMALE, while "F" or "x" gives UNKNOWN.
         */
        fun getByValue(value: String): ProfileGender {
            ProfileGender.values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}
