/*
 * Moshi maps the nickname key of a social profile's extra object here.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class SocialProfilesExtra(
    @Json(name = "nickname") val nickName: String?
)
