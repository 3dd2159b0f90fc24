/*
 * Builds one complete HTML page string for a WebView. The text and link colours are set as CSS
 * variables, and a stylesheet read from the assets is added before the body.
 */
package app.ui.webview

import android.content.res.AssetManager

class StyledHtmlContent(
    private val assetManager: AssetManager,
    body: String,
    textColor: String,
    resourceColor: String
) : HtmlContent(body) {

    /**
     * htmlDocument reads this during construction, so the asset is read then, not later.
     */
    private val defaultStyles: String by lazy(StylesLoader(assetManager))

    private class StylesLoader(private val assetManager: AssetManager) : () -> String {

        // Any open or read failure yields an empty string, which leaves an empty style block.
        override fun invoke(): String = runCatching {
            assetManager.open("default_web_view_styles.css").bufferedReader().use { it.readText() }
        }.getOrDefault("")
    }

    /**
     * The colour strings are inserted as given into CSS custom properties. The background is
     * always transparent.
     */
    private val colorStyle = """
        <style>
            :root {
                --font-color: $textColor;
                --background-color: transparent;
                --link-color: $resourceColor;
            }
        </style>
    """.trimIndent()

    /**
     * The body is placed as given, without escaping.
     */
    val htmlDocument = """
        <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no", charset="utf-8">$colorStyle
                <style>
                $defaultStyles
                </style>
            </head>
            <body>
                $body
            </body>
        </html>
    """.trimIndent()
}
