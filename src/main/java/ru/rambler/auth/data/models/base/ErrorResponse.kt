/*
 * Error details parsed by Moshi; every field is nullable, and errno is read into a string code.
 */
package ru.rambler.auth.data.models.base

import com.squareup.moshi.Json

class ErrorResponse(
    @Json(name = "current_thread_extra")
    val currentThreadExtra: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "errno")
    val code: String?,
    @Json(name = "strerror")
    val message: String?
)
