/*
 * Abstract base that takes an HTML body but stores no property.
 */
package app.ui.webview

abstract class HtmlContent(body: String)
