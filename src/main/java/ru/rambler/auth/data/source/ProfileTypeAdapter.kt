/*
 * Moshi adapter between type strings and ProfileType: JSON null stays null, an unmatched string
 * becomes UNKNOWN, and writing emits the value, so an unmatched type is written back as "unknown"
 * rather than as the string that was read.
 */
package ru.rambler.auth.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import ru.rambler.auth.data.models.response.profile.ProfileType

class ProfileTypeAdapter {
    @FromJson
    fun fromJson(data: String?): ProfileType? {
        if (data == null) {
            return null
        }
        return ProfileType.getByValue(data)
    }

    @ToJson
    fun toJson(data: ProfileType): String {
        return data.value
    }
}
