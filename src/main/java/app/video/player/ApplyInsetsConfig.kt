/*
 * Insetter setup that picks status bar insets and applies ApplyTextTypeConfig to them.
 */
package app.video.player

import dev.chrisbanes.insetter.InsetterDsl

internal val ApplyInsetsConfig: InsetterDsl.() -> Unit =
    {
        type(statusBars = true, f = ApplyTextTypeConfig)
    }
