package app.choosetheme.ui

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * A stateless singleton that can be reused wherever a (d) -> Unit is expected.
 */
object TypeFlagsConfigB : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
	override fun invoke(cacheFile: InsetterApplyTypeDsl) {
		cacheFile.padding(bottom = true)
	}
}
