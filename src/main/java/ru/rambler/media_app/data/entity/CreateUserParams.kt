/*
 * Moshi writes deviceId under the key device_id.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json

class CreateUserParams(
    @Json(name = "device_id") val deviceId: String
)
