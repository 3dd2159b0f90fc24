/*
 * Moshi adapter between gender strings and ProfileGender: a JSON null stays null, any other string
 * goes through ProfileGender.getByValue, and writing emits the enum's value string.
 */
package ru.rambler.auth.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import ru.rambler.auth.data.models.response.profile.ProfileGender

class ProfileGenderAdapter {
    @FromJson
    fun fromJson(data: String?): ProfileGender? {
        if (data == null) {
            return null
        }
        return ProfileGender.getByValue(data)
    }

    @ToJson
    fun toJson(data: ProfileGender): String {
        return data.value
    }
}
