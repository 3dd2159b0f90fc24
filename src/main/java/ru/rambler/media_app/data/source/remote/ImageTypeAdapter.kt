/*
 * A Moshi adapter that reads ImageType through ImageType.getByType and writes its type string,
 * with a null value giving null.
 */
package ru.rambler.media_app.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.rambler.media_app.data.source.local.model.ImageType

class ImageTypeAdapter {
    @FromJson
    fun fromJson(string: String?): ImageType? {
        return ImageType.getByType(string)
    }

    @ToJson
    fun toJson(value: ImageType?): String? {
        if (value == null) {
            return null
        }
        return value.type
    }
}
