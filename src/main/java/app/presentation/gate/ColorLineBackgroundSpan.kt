/*
 * Paints a fixed-color rectangle behind each line, spanning the measured text width plus padding
 * on each side rather than the full line width.
 */
package app.presentation.gate

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import kotlin.math.roundToInt

class ColorLineBackgroundSpan(
    private val color: Int,
    private val padding: Int
) : LineBackgroundSpan {

    private val bounds = Rect()

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val rawTextWidth = paint.measureText(text, start, end)
        val textWidth = rawTextWidth.roundToInt()
        val paintColor = paint.color

        val topPadding = if (lineNumber == 0) padding / 2 else -padding / 2
        bounds.set(left - padding, top - topPadding, left + textWidth + padding, bottom + padding / 2)
        paint.color = color
        canvas.drawRect(bounds, paint)
        // Restores the paint's color so text drawn with it afterwards is unaffected.
        paint.color = paintColor
    }
}
