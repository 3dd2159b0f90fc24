/*
 * Source site of a paper as read from JSON, where only id may be null.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json

class ResourceEntity(
    @Json(name = "id") val id: Int?,
    @Json(name = "rambler_id") val ramblerId: Int,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String
)
