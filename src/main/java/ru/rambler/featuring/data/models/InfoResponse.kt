/*
 * Holds an optional quote block read from JSON: the text, the author's name and role, a nested
 * ImageResponse for author_image, and a value and title. Every property may be null.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoResponse(
    @Json(name = "quote")
    val quote: String?,
    @Json(name = "author")
    val author: String?,
    @Json(name = "author_role")
    val authorRole: String?,
    @Json(name = "author_image")
    val authorImage: ImageResponse?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "title")
    val title: String?,
)
