package app.choosetheme.ui

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * A stateless singleton that can be reused wherever a (d) -> Unit is expected.
 */
object TypeFlagsConfigA : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
	override fun invoke(cachePath: InsetterApplyTypeDsl) {
		cachePath.padding(top = true)
	}
}
