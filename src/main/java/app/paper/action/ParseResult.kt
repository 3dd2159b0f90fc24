/*
 * Sealed base of deep-link parse results such as PaperAction and ParseResultNone.
 */
package app.paper.action

sealed class ParseResult
