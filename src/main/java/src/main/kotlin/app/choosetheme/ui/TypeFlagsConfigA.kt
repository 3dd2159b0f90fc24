package app.choosetheme.ui

import l0.a.a.d

/**
 * A stateless singleton that can be reused wherever a (d) -> Unit is expected.
 */
object TypeFlagsConfigA : (@JvmSuppressWildcards d) -> Unit {
	override fun invoke(cachePath: d) {
		cachePath.a(false, true)
	}
}
