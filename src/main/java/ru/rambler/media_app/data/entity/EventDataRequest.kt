package ru.rambler.media_app.data.entity

import nb.b_2

/**
 * The last four fields default to null. rid is a var, so it can be filled in after the request is
 * built.
 */
class EventDataRequest(
    @b_2(name = "type") val eventType: String,
    @b_2(name = "user_id") val userId: String,
    @b_2(name = "paper_id") val paperId: Int?,
    @b_2(name = "show_id") val showId: String?,
    @b_2(name = "rcm_id") val rcmId: String?,
    @b_2(name = "block_id") val blockId: String?,
    @b_2(name = "hub_id") val hubId: String?,
    @b_2(name = "position") val position: Int?,
    @b_2(name = "context_item_id") val contextItemId: Int?,
    @b_2(name = "video_url") val videoUrl: String?,
    @b_2(name = "item_id") val itemId: Int?,
    @b_2(name = "resource_id") val resourceId: Int?,
    @b_2(name = "duration") val duration: Int? = null,
    @b_2(name = "ping_duration") val pingDuration: Int? = null,
    @b_2(name = "progress") val progress: Int? = null,
    @b_2(name = "rid") var rid: String? = null

)
