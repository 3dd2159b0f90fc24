package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * Implementation of an ImageView, which is [Checkable].
 */
class CheckableImageView : AppCompatImageView, Checkable {
  /**
   * Callback invoked when the
   * [checked state][CheckableImageView.setChecked]
   * of this [CheckableImageView] has changed.
   */
  var onCheckedChangeListener: ((CheckableImageView, Boolean) -> Unit)? = null

  /**
   * Current checked state of this [CheckableImageView].
   */
  private var checked = false

  /**
   * Called when creating new instances from the layout.
   *
   * @param context the context the view is running in.
   * @param attrs the attributes set defined in the layout.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun isChecked(): Boolean {
    return checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so mergeDrawableStates has room for state_checked.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)

    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }

    return drawableState
  }

  override fun performClick(): Boolean {
    /*
     * Toggling before calling the super method lets click listeners get
     * the already toggled state.
     */
    toggle()

    return super.performClick()
  }

  override fun setChecked(checked: Boolean) {
    // Setting the same value again neither refreshes the drawable nor calls the listener. This
    // also stops a listener that sets the same value from recursing.
    if (checked == this.checked) {
      return
    }

    this.checked = checked

    refreshDrawableState()

    onCheckedChangeListener?.invoke(this, checked)
  }

  override fun toggle() {
    // Goes through setChecked so the drawable refresh and the listener also run on toggles.
    isChecked = !isChecked
  }

  companion object {
    /**
     * Drawable state added while the view is checked.
     */
    @Deprecated(message = "You had to forget about this!")
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
  }
}
