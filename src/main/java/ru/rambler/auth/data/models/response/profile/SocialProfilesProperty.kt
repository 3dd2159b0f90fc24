/*
 * Moshi maps the properties object of a linked social account onto these fields, all nullable,
 * renaming the snake_case and oauth_ keys; gender is a ProfileGender enum that
 * ProfileGenderAdapter can read from a string.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class SocialProfilesProperty(
    @Json(name = "birthday") val birthday: String?,
    @Json(name = "extra") val extra: SocialProfilesExtra?,
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "gender") val gender: ProfileGender?,
    @Json(name = "id") val id: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "ip_address") val ipAddress: String?,
    @Json(name = "oauth_avatar") val avatar: String?,
    @Json(name = "oauth_email") val email: String?
)
