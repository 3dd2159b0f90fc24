/*
 * Insetter rule that applies the chosen insets as a top margin.
 */
package app.video.player

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal val ApplyTextTypeConfig: InsetterApplyTypeDsl.() -> Unit =
    {
        margin(top = true)
    }
