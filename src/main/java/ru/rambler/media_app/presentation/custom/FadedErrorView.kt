/*
 * A text view styled in init for error messages, with an error-colored background, centered white
 * text sized from a dimension resource and no extra font padding. It starts at alpha 0, so it
 * stays invisible until its alpha is raised.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.google.android.material.textview.MaterialTextView
import ru.rambler.media_app.R
import utils.ColorUtils

/**
 * Кастомная вью для показа ошибок
 */
class FadedErrorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialTextView(context, attrs) {

    companion object {
        private const val NO_VALUE = 0
    }

    init {
        setBackgroundColor(ColorUtils.getColor(context, R.color.errorColor))
        alpha = 0f
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextColor(ColorUtils.getColor(context, R.color.white))
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so no further
        // scaling is applied.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.detail_error_title_size)
        )
    }


    fun setDelay(delay: Long) {
    }
}
