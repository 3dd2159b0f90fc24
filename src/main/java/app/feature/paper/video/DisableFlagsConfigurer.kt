package app.feature.paper.video

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Sets only top. Any other arguments of a stay at their defaults.
 */
internal object DisableFlagsConfigurer : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
  override fun invoke(dsl: InsetterApplyTypeDsl) = dsl.padding(top = true)
}
