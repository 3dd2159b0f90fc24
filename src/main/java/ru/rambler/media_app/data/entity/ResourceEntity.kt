package ru.rambler.media_app.data.entity

import nb.b_2

/**
 * Here id may be null, while ramblerId, title and url may not.
 */
class ResourceEntity(
    @b_2(name = "id") val id: Int?,
    @b_2(name = "rambler_id") val ramblerId: Int,
    @b_2(name = "title") val title: String,
    @b_2(name = "url") val url: String
)
