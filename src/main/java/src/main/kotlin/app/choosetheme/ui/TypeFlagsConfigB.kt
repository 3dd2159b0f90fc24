package app.choosetheme.ui

import l0.a.a.d

/**
 * A stateless singleton that can be reused wherever a (d) -> Unit is expected.
 */
object TypeFlagsConfigB : (@JvmSuppressWildcards d) -> Unit {
	override fun invoke(cacheFile: d) {
		cacheFile.a(false, false, false, true)
	}
}
