package app.feature.paper

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Block run with an InsetterApplyTypeDsl receiver. It passes two flags and the second is true.
 */
val SecondTypeConfigurer: InsetterApplyTypeDsl.() -> Unit = {
    padding(false, true)
}
