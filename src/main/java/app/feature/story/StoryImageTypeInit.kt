/*
 * Configures Insetter to apply the inset as top padding only.
 */
package app.feature.story

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

object StoryImageTypeInit : (InsetterApplyTypeDsl) -> Unit {

    override fun invoke(builder: InsetterApplyTypeDsl) {
        // Of the six flags, only the second (top) is set, and StoryTextTypeInit applies the same
        // configuration.
        builder.padding(false, true, false, false, false, false)
    }
}
