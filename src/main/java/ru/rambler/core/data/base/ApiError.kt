/*
 * Server error body mapped from JSON fields, plus a derived display text.
 */
package ru.rambler.core.data.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiError(
    @Json(name = "message") val message: String? = null,
    @Json(name = "name") val description: String? = null,
    @Json(name = "status") val code: String? = null
) {
    /**
     * Fixed at construction: message, else name, else empty string.
     */
    val displayMessage: String = message ?: description ?: ""
}
