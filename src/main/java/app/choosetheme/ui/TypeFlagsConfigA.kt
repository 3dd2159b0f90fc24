package app.choosetheme.ui

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/**
 * A stateless singleton that can be reused wherever an (InsetterApplyTypeDsl) -> Unit is expected.
 */
object TypeFlagsConfigA : (@JvmSuppressWildcards InsetterApplyTypeDsl) -> Unit {
	override fun invoke(dsl: InsetterApplyTypeDsl) {
		dsl.padding(top = true)
	}
}
