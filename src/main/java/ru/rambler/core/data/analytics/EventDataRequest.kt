/*
 * Describes the JSON body of an analytics event: a required type and user id, plus optional paper,
 * show and rcm ids that default to null.
 */
package ru.rambler.core.data.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDataRequest(
    @Json(name = "type")
    val eventType: String,

    @Json(name = "user_id")
    val userId: String,

    @Json(name = "paper_id")
    val paperId: Int? = null,

    @Json(name = "show_id")
    val showId: String? = null,

    @Json(name = "rcm_id")
    val rcmId: String? = null
)
