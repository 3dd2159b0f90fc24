/*
 * Mirrors BottomPaddingConfigurer for the top edge; @JvmSuppressWildcards keeps the Java function
 * type free of wildcards.
 */
package app.feature.paper.video

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * Sets only top. Any other arguments of padding stay at their defaults.
 */
internal object TopPaddingConfigurer : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
  override fun invoke(dsl: InsetterApplyTypeDsl) = dsl.padding(top = true)
}
