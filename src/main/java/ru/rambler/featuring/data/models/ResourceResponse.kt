/*
 * Holds one resource object read from JSON: id may be null or absent, while the other three are
 * required.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "rambler_id") val ramblerId: Int,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String
)
