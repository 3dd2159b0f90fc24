/*
 * Maps the server's event type names, matched exactly and case-sensitively, to PaperKind values.
 */
package app.data.mapper

import app.model.PaperKind

class EventTypeTransformer {
    fun toEventType(data: String): PaperKind = when (data) {
        "Number" -> PaperKind.NUMBER
        "Compilation" -> PaperKind.COMPILATION
        "Quote" -> PaperKind.QUOTE
        "Story" -> PaperKind.STORY
        "Video" -> PaperKind.VIDEO
        "Announcement" -> PaperKind.ANNOUNCEMENT
        "PictureAnnouncement" -> PaperKind.PICTURE_ANNOUNCEMENT
        "Gallery" -> PaperKind.GALLERY
        "ShortAnnouncement" -> PaperKind.SHORT_ANNOUNCEMENT
        else -> throw IllegalArgumentException("Unsupported event type $data")
    }
}
