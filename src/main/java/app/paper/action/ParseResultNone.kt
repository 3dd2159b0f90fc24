/*
 * No-result marker; callers compare against the NONE instance by reference.
 */
package app.paper.action

class ParseResultNone : ParseResult() {
    companion object {
        val NONE = ParseResultNone()
    }
}
