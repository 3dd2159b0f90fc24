/*
 * Request body that carries one required device_id string.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserParams(
    @Json(name = "device_id")
    val deviceId: String
)
