package app.paper.model.stats

import app.paper.converter.PaperType

/**
 * paperType is mutable, so a rating can be retagged after creation.
 */
class PaperRating(
    val likes: Int,
    val comments: Int,
    var paperType: PaperType,
)
