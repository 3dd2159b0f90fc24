/*
 * Builds an anonymous ClickableSpan whose click action and text style both come from the caller.
 */
package u0.a.a

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A link span for text set on [view] (which needs a LinkMovementMethod for the tap to arrive): a tap
 * runs [onClick], and [styler] styles the link's text, told whether the link is shown [active].
 */
fun linkSpan(
    view: TextView,
    onClick: () -> Unit,
    styler: (Boolean, TextPaint) -> Unit,
    active: Boolean,
): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
        // The span's look is drawn once per layout; redraw so the styler's state shows at once.
        view.invalidate()
    }

    override fun updateDrawState(paint: TextPaint) {
        // The base call first applies the link colour and underline, so styler can override
        // either. active is fixed when the span is built, so showing a different state needs a new
        // span.
        super.updateDrawState(paint)
        styler(active, paint)
    }
}
