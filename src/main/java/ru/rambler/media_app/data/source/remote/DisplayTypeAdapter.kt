/*
 * A Moshi adapter that reads DisplayType through DisplayType.getByType and writes back its type
 * string, turning a null value into a null string.
 */
package ru.rambler.media_app.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.rambler.media_app.data.source.local.model.DisplayType

class DisplayTypeAdapter {
    @FromJson
    fun fromJson(string: String?): DisplayType? {
        return DisplayType.getByType(string)
    }

    @ToJson
    fun toJson(value: DisplayType?): String? {
        if (value == null) {
            return null
        }
        return value.type
    }
}
