package app.feature.paper.video

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Sets only bottom. Any other arguments of a stay at their defaults.
 */
internal object EnableFlagsConfigurer : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
  override fun invoke(dsl: InsetterApplyTypeDsl) = dsl.padding(bottom = true)
}
