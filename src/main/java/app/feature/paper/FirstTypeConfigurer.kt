package app.feature.paper

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Block run with an InsetterApplyTypeDsl receiver. It passes four flags and only the last is true.
 */
val FirstTypeConfigurer: InsetterApplyTypeDsl.() -> Unit = {
    padding(false, false, false, true)
}
