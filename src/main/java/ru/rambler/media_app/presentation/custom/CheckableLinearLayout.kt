package ru.rambler.media_app.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import ru.rambler.media_app.R

/**
 * Implementation of a LinearLayout, which is [Checkable].
 */
class CheckableLinearLayout : LinearLayout, Checkable {
  /**
   * Callback invoked when the
   * [checked state][CheckableLinearLayout.setChecked]
   * of this [CheckableLinearLayout] has changed.
   */
  var onCheckedChangeListener: ((CheckableLinearLayout, Boolean) -> Unit)? = null

  /**
   * When false, a click does not toggle the checked state, but click listeners still run.
   */
  var checkedByPerformClick: Boolean = true

  /**
   * Current checked state of this [CheckableLinearLayout].
   */
  private var checked = false

  /**
   * Checkable direct children, kept in the same checked state as this layout.
   */
  private val checkableChildren = HashSet<Checkable>()

  /**
   * Called when creating new instances from the layout.
   *
   * @param context the context the view is running in.
   * @param attrs the attributes set defined in the layout.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckableLinearLayout)

    // Index 0 is the first attribute of the CheckableLinearLayout styleable. When it is unset,
    // clicks toggle.
    checkedByPerformClick = attributes.getBoolean(0, true)

    attributes.recycle()
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot leaves room for state_checked in the merge.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)

    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }

    return drawableState
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Only direct children present after inflation are collected. Children added later are not
    // kept in sync.
    for (i in 0 until childCount) {
      getChildAt(i).takeIf {
        it is Checkable
      }?.run {
        checkableChildren += this as Checkable
      }
    }
  }

  override fun performClick(): Boolean {
    /*
     * Toggling before calling the super method lets click listeners get
     * the already toggled state.
     */
    if (checkedByPerformClick) {
      toggle()
    }

    return super.performClick()
  }

  override fun setChecked(checked: Boolean) {
    if (checked == this.checked) {
      return
    }

    this.checked = checked

    // Children are updated before the drawable refresh and the listener, so the listener sees them
    // already changed.
    checkableChildren.forEach { child ->
      child.isChecked = checked
    }

    refreshDrawableState()

    onCheckedChangeListener?.invoke(this, checked)
  }

  override fun toggle() {
    isChecked = !isChecked
  }

  companion object {
    /**
     * Drawable state added while the layout is checked.
     */
    @Deprecated(message = "You had to forget about this!")
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
  }
}
