/*
 * Parse result naming a paper by numeric id and content type.
 */
package app.paper.action

import app.model.ContentType

data class PaperAction(val paperId: Int, val paperType: ContentType) : ParseResult()
