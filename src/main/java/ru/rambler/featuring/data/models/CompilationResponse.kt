/*
 * Models one compilation as read with Moshi. id, types, title and short_title must be present and
 * non-null, while rambler_id, annotation and images may be null or absent.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompilationResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "types")
    val typesResponse: TypesResponse,
    @Json(name = "rambler_id")
    val ramblerId: Int?,
    @Json(name = "title")
    val title: String,
    @Json(name = "short_title")
    val shortTitle: String,
    @Json(name = "annotation")
    val annotation: String?,
    @Json(name = "images")
    val images: List<ImageResponse>?
)
