/*
 * Styles link text paint. When active, the paint turns red and underlined; otherwise only the
 * underline is removed, and the color is left as it was.
 */
package app.choosetheme.ui

import android.graphics.Color
import android.text.TextPaint

object UnderlineStyler : (
	@JvmSuppressWildcards Boolean,
	@JvmSuppressWildcards TextPaint,
) -> Unit {
	override fun invoke(isActive: Boolean, paint: TextPaint) {
		if (isActive) {
			paint.apply {
				color = Color.RED
				isUnderlineText = true
			}
		} else {
			paint.isUnderlineText = false
		}
	}
}
