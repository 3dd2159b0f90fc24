/*
 * Maps a server reply whose required error field holds an ApiError.
 */
package ru.rambler.core.data.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiResponse(
    @Json(name = "error") val error: ApiError
)
