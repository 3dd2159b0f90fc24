/*
 * Holds the block read from RecommendPaperResponse's types key: paper_type is required, while
 * display_type and info may be null.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypesResponse(
    @Json(name = "paper_type") val clusterType: String,
    @Json(name = "display_type") val displayType: String?,
    @Json(name = "info") val infoResponse: InfoResponse?
)
