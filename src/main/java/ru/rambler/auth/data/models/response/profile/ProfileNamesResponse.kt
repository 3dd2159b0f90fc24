package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * gender uses the ProfileGender values m, f and u; birthDate stays a String.
 */
class ProfileNamesResponse(
    @JsonName("firstname")
    val firstname: String?,
    @JsonName("lastname")
    val lastname: String?,
    @JsonName("gender")
    val gender: ProfileGender?,
    @JsonName("geoid")
    val geoId: String?,
    @JsonName("birthdate")
    val birthDate: String?
)
