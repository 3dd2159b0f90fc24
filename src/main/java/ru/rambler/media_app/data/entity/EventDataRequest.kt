/*
 * Request body for one event. Moshi maps each property to a snake_case key, such as paperId to
 * paper_id. Only eventType and userId are required. The last four fields default to null, and rid
 * is a var, so it can be filled in after construction.
 */
package ru.rambler.media_app.data.entity

import com.squareup.moshi.Json

class EventDataRequest(
    @Json(name = "type") val eventType: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "paper_id") val paperId: Int?,
    @Json(name = "show_id") val showId: String?,
    @Json(name = "rcm_id") val rcmId: String?,
    @Json(name = "block_id") val blockId: String?,
    @Json(name = "hub_id") val hubId: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "context_item_id") val contextItemId: Int?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "resource_id") val resourceId: Int?,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "ping_duration") val pingDuration: Int? = null,
    @Json(name = "progress") val progress: Int? = null,
    @Json(name = "rid") var rid: String? = null

)
