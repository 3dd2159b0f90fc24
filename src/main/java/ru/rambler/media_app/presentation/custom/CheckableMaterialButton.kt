/*
 * A MaterialButton that keeps its own checked flag, exposes it through isChecked and the drawable
 * state, and calls onCheckedChangeListener on each real change. A click toggles the flag only when
 * lazyChecked is false, which is read from XML at construction.
 */
package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import ru.rambler.media_app.R

class CheckableMaterialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs, 0) {

    private var checked: Boolean = false

    var onCheckedChangeListener: ((CheckableMaterialButton, Boolean) -> Unit)? = null

    // When true, a click does not toggle the checked state by itself
    var lazyChecked: Boolean = true

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that state_checked can be merged into the array without
        // overflowing it.
        var drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // With the default lazyChecked of true, the click is only passed on, and the owner must
        // call setChecked itself.
        if (!lazyChecked)
            toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // A repeated value returns early, so the listener fires once per actual change.
        if (checked == this.checked)
            return
        this.checked = checked
        refreshDrawableState()
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    companion object {
        private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CheckableMaterialButton).apply {
            lazyChecked = getBoolean(0, true)
            recycle()
        }
    }
}
