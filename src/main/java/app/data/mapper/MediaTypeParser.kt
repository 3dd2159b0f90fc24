/*
 * Parses capitalised media type names such as "Video" into ContentType; any other spelling, even
 * "video", throws IllegalArgumentException.
 */
package app.data.mapper

import app.model.ContentType

class MediaTypeParser {
    fun parse(data: String): ContentType = when (data) {
        "Text" -> ContentType.TEXT
        "Gallery" -> ContentType.GALLERY
        "Video" -> ContentType.VIDEO
        "Mixed" -> ContentType.MIXED
        else -> throw IllegalArgumentException("Unsupported event type $data")
    }
}
