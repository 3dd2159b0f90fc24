/*
 * A singleton function object that can be passed wherever an InsetterApplyTypeDsl configuration
 * lambda is expected, from Kotlin or Java.
 */
package app.feature.paper.video

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Sets only bottom. Any other arguments of padding stay at their defaults.
 */
internal object BottomPaddingConfigurer : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
  override fun invoke(dsl: InsetterApplyTypeDsl) = dsl.padding(bottom = true)
}
