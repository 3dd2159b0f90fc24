/*
 * Parses a media type name into ContentType ignoring case, returning null for unknown names.
 */
package app.data.mapper

import app.model.ContentType
import java.util.Locale

class LowerCaseMediaTypeParser {
    /**
     * Locale.ROOT keeps the lowercasing the same whatever the device's default locale is.
     */
    fun parse(data: String): ContentType? = when (data.toLowerCase(Locale.ROOT)) {
        "text" -> ContentType.TEXT
        "gallery" -> ContentType.GALLERY
        "video" -> ContentType.VIDEO
        "mixed" -> ContentType.MIXED
        else -> null
    }
}
