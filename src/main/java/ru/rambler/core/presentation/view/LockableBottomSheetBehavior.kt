/*
 * Bottom sheet behavior whose dragging can be switched off. Every touch and nested-scroll callback
 * overridden here checks draggingEnabled. When it is false, the callback returns false or does
 * nothing instead of calling BottomSheetBehavior, so user gestures stop moving the sheet while its
 * state can still be changed in code.
 */
package ru.rambler.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View?> : BottomSheetBehavior<V> {

    /**
     * Read on each callback, so a change applies from the next touch or nested-scroll event.
     */
    var draggingEnabled = true

    /**
     * No-argument form for attaching the behavior in code.
     */
    constructor() {}
    /**
     * CoordinatorLayout uses this form when the behavior is named in XML layout params.
     */
    constructor(
            context: Context,
            attrs: AttributeSet
    ) : super(context, attrs)

    override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: V & Any,
            event: MotionEvent
    ): Boolean {
        // Not intercepting lets the event go on to the sheet's children.
        return if (draggingEnabled) super.onInterceptTouchEvent(parent, child, event) else false
    }

    override fun onTouchEvent(
            parent: CoordinatorLayout,
            child: V & Any,
            event: MotionEvent
    ): Boolean {
        return if (draggingEnabled) super.onTouchEvent(parent, child, event) else false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout,
                                  child: V & Any,
                                  target: View,
                                  velocityX: Float,
                                  velocityY: Float): Boolean {
        return if (draggingEnabled) super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY) else false
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: V & Any,
                                   target: View,
                                   dx: Int,
                                   dy: Int,
                                   consumed: IntArray,
                                   type: Int) {
        if (draggingEnabled) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    /**
     * Declining here also keeps CoordinatorLayout from sending this behavior the pre-scroll, fling
     * and stop calls for that nested scroll.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: V & Any,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int,
                                     type: Int): Boolean {
        // Accepts only vertical nested scrolls; super resets the last nested scroll state.
        return if (draggingEnabled) {
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        } else false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout,
                                    child: V & Any,
                                    target: View,
                                    type: Int) {
        if (draggingEnabled) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }
}
