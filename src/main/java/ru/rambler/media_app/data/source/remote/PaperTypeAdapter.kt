/*
 * A Moshi adapter that reads PaperType through PaperType.getByType and writes its type string,
 * with a null value giving null.
 */
package ru.rambler.media_app.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.rambler.media_app.data.source.local.model.PaperType

class PaperTypeAdapter {
    @FromJson
    fun fromJson(string: String?): PaperType? {
        return PaperType.getByType(string)
    }

    @ToJson
    fun toJson(value: PaperType?): String? {
        if (value == null) {
            return null
        }
        return value.type
    }
}
