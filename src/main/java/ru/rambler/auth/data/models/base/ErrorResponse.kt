package ru.rambler.auth.data.models.base

import nb.JsonName

/**
 * All fields are nullable; errno is kept as a String, not a number.
 */
class ErrorResponse(
    @JsonName("current_thread_extra")
    val currentThreadExtra: String?,
    @JsonName("date")
    val date: String?,
    @JsonName("errno")
    val code: String?,
    @JsonName("strerror")
    val message: String?
)
