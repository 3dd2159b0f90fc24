/*
 * Personal details of a profile: first and last name, gender as a ProfileGender, geo id and birth
 * date as a string, all nullable.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json

class ProfileNamesResponse(
    @Json(name = "firstname")
    val firstname: String?,
    @Json(name = "lastname")
    val lastname: String?,
    @Json(name = "gender")
    val gender: ProfileGender?,
    @Json(name = "geoid")
    val geoId: String?,
    @Json(name = "birthdate")
    val birthDate: String?
)
