/*
 * Hosts one draggable child in a FrameLayout that starts pushed down by its own height and can be
 * dragged, or moved by code, up, down or back to rest. Every size change sets slideRange to the
 * layout height, and that value bounds each drag, settle and slide value. Touches pass through
 * onInterceptTouchEvent and onTouchEvent into a ViewDragHelper. Its DragCallback clamps each step
 * by swipeLock, swipeDirection and the gesture's first direction, then on release picks a
 * SwipeState from velocity and offset and settles the child there. Code moves go through
 * moveToState, expand and expandLazily, and the settings and drag fields survive recreation
 * through SavedState.
 */
package ru.rambler.media_app.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import ru.rambler.media_app.R
import views.TouchUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Вью для свайпа дочернего контейнера
 */
@SuppressLint("CustomViewStyleable")
class DraggedLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, NO_VALUE, NO_VALUE) {

    companion object {
        /**
         * Zero, used both for the default style arguments and as the rest offset and translation.
         */
        private const val NO_VALUE = 0
    }

    /**
     * Вызывается при изменении состояния свайпа
     */
    var onVisibilityChangedListener: ((state: SwipeState) -> Unit)? = null

    /**
     * Вызывается во время процесса сворачивания/разворачивания.
     * onSlideListener(1f) - лейаут полностью развернут
     * onSlideListener(0f) - лейаут полностью свернут
     */
    var onSlideListener: ((slide: Float) -> Unit)? = null

    // Created in onFinishInflate with dragSensitivity and a DragCallback; computeScroll, touch
    // handling and the move methods all use it, so the view must be inflated before any of them
    // runs.
    private lateinit var dragHelper: ViewDragHelper

    // текущее состояние свайпа
    private var dragState: Int = NO_VALUE

    // смещение по Y
    private var verticalOffset: Int = NO_VALUE

    // диапазон смещения при свайпе
    private var slideRange: Int = NO_VALUE

    // координата Y первоначального касания
    private var touchStartY = 0F

    // флаг для проверки скролла recycler view/scrollview
    private var needsIntercept: Boolean = false

    // флаг для обработки состояния во время поворота экрана
    private var stateRestored: Boolean = false

    /**
     * Длительность анимации разворачивания лейаута в [expand]
     */
    var firstExpandDelay = 400

    // Interpolator for the smooth translation in expand, which uses firstExpandDelay as its
    // duration.
    var firstOpenInterpolator: Interpolator = DecelerateInterpolator()

    /**
     * Порог скорости, при котором происходит свайп до нужного состояния
     */
    var autoCloseVelocity = 5000F

    /**
     * Чувствительность свайпа
     */
    var dragSensitivity = 1F

    /**
     * Направление свайпа:
     *
     * 0 - нет свайпа
     * 1 - свайп вверх до COLLAPSED_UP
     * 2 - свайп вниз до COLLAPSED_DOWN
     * 3 - свайп в любую из сторон
     */
    var swipeDirection = 3

    /**
     * Текущее состояние лейаута.
     * Обновляется каждый раз, когда dragState принимает состояние ViewDragHelper.STATE_IDLE
     * или при restore
     */
    var swipeState = SwipeState.UNDEFINED

    /**
     * Обновляет [slideRange] при изменении границ лейаута
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
        slideRange = bottom - top
        // While no state has been set, the whole layout is shifted down by its full height;
        // isAtInitialPosition later checks for exactly this position.
        if (swipeState.isUndefined) translationY = slideRange.toFloat()
    }

    /**
     * Игнорировать скролл внутренней вью
     */
    var ignoreChildScroll = false

    /**
     * Если true, то после [expand] настраивается область касаний лейаута
     */
    var forceTouchable = false

    /**
     * Если true, то [expandLazily] в начальной позиции раскрывает лейаут через [expand]
     */
    var lazyExpand = false

    /**
     * Позволяет полностью заблокировать свайп в макете
     */
    var swipeLock = false

    init {

        // View state is saved only for views that have an id, so SavedState depends on an id being
        // present.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        setBackgroundColor(Color.TRANSPARENT)

        // Attributes are read by index into the DraggedLayout styleable array, and each default
        // equals the matching field initializer above.
        val a = context.obtainStyledAttributes(attrs, R.styleable.DraggedLayout)

        swipeDirection = a.getInteger(7, 3)
        firstExpandDelay = a.getInteger(2, 400)
        autoCloseVelocity = a.getFloat(0, 5000f)
        dragSensitivity = a.getFloat(1, 1f)
        ignoreChildScroll = a.getBoolean(4, false)
        forceTouchable = a.getBoolean(3, false)
        lazyExpand = a.getBoolean(5, false)
        swipeLock = a.getBoolean(6, false)

        a.recycle()
    }

    // Drives ViewDragHelper's settle animation one frame at a time; without it smoothSlideViewTo
    // and settleCapturedViewAt would start but never move the child.
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Перемещает дочерний контейнер: 1 - вверх до [SwipeState.COLLAPSED_UP],
     * 2 - вниз до [SwipeState.COLLAPSED_DOWN], иначе - сразу вниз до [SwipeState.COLLAPSED_DOWN]
     */
    fun moveToState(state: Int = 2, smooth: Boolean = true) {
        // With no child there is nothing to move, so the call does nothing.
        if (hasChildView().not()) return

        val mainContainer = getChildAt(0)

        // State 1 targets top -slideRange and state 2 targets +slideRange. Smooth moves only start
        // a settle and leave swipeState to onViewDragStateChanged when it ends, while instant
        // moves set and report it at once.
        when (state) {
            1 -> {
                if (smooth) {
                    animateChildTo(mainContainer, -slideRange)
                } else {
                    moveChild(mainContainer, -slideRange)
                    setSwipeStateAndNotify(SwipeState.COLLAPSED_UP)
                }
            }
            2 -> {
                if (smooth) {
                    animateChildTo(mainContainer, slideRange)
                } else {
                    moveChild(mainContainer, slideRange)
                    setSwipeStateAndNotify(SwipeState.COLLAPSED_DOWN)
                }
            }
            else -> {
                // Any other value jumps to slideRange without animation, even when smooth is true.
                moveChild(mainContainer, slideRange)
                setSwipeStateAndNotify(SwipeState.COLLAPSED_DOWN)
            }
        }
    }

    /**
     * Состояние [state] является свайпутым
     */
    fun isCollapsedState(state: Int): Boolean =
        state == SwipeState.COLLAPSED_DOWN.value || state == SwipeState.COLLAPSED_UP.value

    private fun isCollapsedUpState(state: Int): Boolean =
        state == SwipeState.COLLAPSED_UP.value

    private fun isCollapsedDownState(state: Int): Boolean =
        state == SwipeState.COLLAPSED_DOWN.value

    /**
     * Проверяем наличие дочернего View
     *
     * @return true если вью поместили в контейнер
     */
    fun hasChildView(): Boolean = childCount != 0

    /**
     * Вызываем разворачивание лейаута при первом открытии
     */
    fun expandLazily(smooth: Boolean) {
        if (hasChildView().not()) return
        val mainContainer = getChildAt(0)

        // Only the first open, when the layout is still translated by slideRange and its state is
        // UNDEFINED, runs expand, which moves the layout's own translation; otherwise the child is
        // moved back to top 0.
        if (lazyExpand && isAtInitialPosition()) {
            expand(smooth)
        } else {
            if (smooth) {
                animateChildTo(mainContainer, 0)
            } else {
                moveChild(mainContainer, 0)
            }
        }
    }

    /**
     * Лейаут находится в начальной позиции
     * (состояние [SwipeState.UNDEFINED] и смещение [slideRange])
     */
    private fun isAtInitialPosition(): Boolean =
        translationY.toInt() == slideRange && swipeState.isUndefined

    /**
     * Ставим состояние [newSwipeState] и вызываем колбек [onVisibilityChangedListener]
     */
    private fun setSwipeStateAndNotify(newSwipeState: SwipeState) {
        swipeState = newSwipeState
        onVisibilityChangedListener?.invoke(newSwipeState)
    }

    /**
     * Раскрываем лейаут
     */
    fun expand(smooth: Boolean) {
        // Moves the whole layout, not its child, back to translation 0, so any child offset left
        // by dragging is kept.
        if (smooth) {
            animate()
                .setDuration(firstExpandDelay.toLong())
                .setInterpolator(firstOpenInterpolator)
                .translationY(NO_VALUE.toFloat())
                .start()
        } else {
            translationY = NO_VALUE.toFloat()
        }
        swipeState = SwipeState.EXPANDED
        swipeState = SwipeState.EXPANDED
        onVisibilityChangedListener?.invoke(SwipeState.EXPANDED)
        // With forceTouchable set, TouchUtils.setupTouchableArea runs after the new state has been
        // reported.
        if (forceTouchable) TouchUtils.setupTouchableArea(this)
    }

    private fun animateChildTo(child: View, top: Int) {
        // Keeps the child's current x and slides only its top; the posted frame starts the
        // computeScroll loop that carries the settle on.
        dragHelper.smoothSlideViewTo(child, child.x.toInt(), top)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    private fun moveChild(child: View, top: Int) {
        // offsetTopAndBottom shifts by a delta from the current top, so the delta is taken to the given top.
        child.offsetTopAndBottom(top - child.top)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so slideRange follows bounds changes during that time,
        // and onSizeChanged updates it as well.
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onFinishInflate() {
        // Created before super so the helper exists once inflation ends; dragSensitivity here is
        // the value read from the XML attributes.
        dragHelper = ViewDragHelper.create(this, dragSensitivity, DragCallback())
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        var hasTouchedListView = false

        // Children are checked from the last added, which is drawn on top, down to the first; one
        // TouchUtils.isListViewTouched hit ends the search.
        for (i in childCount - 1 downTo 0) {
            val childAt = getChildAt(i)
            if (TouchUtils.isListViewTouched(childAt)) {
                hasTouchedListView = true
                break
            }
        }

        // In that case the layout never intercepts and leaves the whole gesture to the child.
        if (hasTouchedListView) return false

        when (ev.actionMasked) {
            // The down position is kept so each move can measure its distance from the start of
            // the gesture.
            MotionEvent.ACTION_DOWN -> touchStartY = ev.y
            MotionEvent.ACTION_MOVE -> {
                if (!ignoreChildScroll) {
                    // Example: down at y 400 and a move to y 370 give scrollDy -30;
                    // TouchUtils.canScroll's answer goes into needsIntercept, which
                    // clampViewPositionVertical uses to pin the child at padding.
                    val scrollDy = (ev.y - touchStartY).toInt()
                    needsIntercept =
                        TouchUtils.canScroll(this, NO_VALUE, scrollDy, ev.x.toInt(), ev.y.toInt())
                }
            }
        }

        // ViewDragHelper makes the final interception decision and also sees the down event, which
        // it needs in order to begin a drag.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State not written by this class goes straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        firstExpandDelay = state.firstExpandDelay
        autoCloseVelocity = state.autoCloseVelocity
        dragSensitivity = state.dragSensitivity
        ignoreChildScroll = state.ignoreChildScroll
        forceTouchable = state.forceTouchable
        lazyExpand = state.lazyExpand
        swipeLock = state.swipeLock
        swipeDirection = state.swipeDirection

        swipeState = state.swipeState

        dragState = state.dragState
        verticalOffset = state.verticalOffset
        slideRange = state.slideRange
        touchStartY = state.touchStartY
        needsIntercept = state.needsIntercept

        stateRestored = true
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass returns no state, none of this layout's state is saved either.
        val superState = super.onSaveInstanceState() ?: return null

        val state = SavedState(superState)
        state.firstExpandDelay = firstExpandDelay
        state.autoCloseVelocity = autoCloseVelocity
        state.dragSensitivity = dragSensitivity
        state.ignoreChildScroll = ignoreChildScroll
        state.forceTouchable = forceTouchable
        state.lazyExpand = lazyExpand
        state.swipeLock = swipeLock
        state.swipeDirection = swipeDirection

        state.swipeState = swipeState

        state.dragState = dragState

        state.verticalOffset = verticalOffset

        state.slideRange = slideRange
        state.touchStartY = touchStartY
        state.needsIntercept = needsIntercept
        return state
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The full height becomes the drag range; for example, a height of 1200 makes the
        // collapsed tops -1200 and 1200.
        slideRange = h

        if (swipeState.isUndefined) {
            // Same hidden start as the layout change listener: one full height lower until a state
            // is set.
            translationY = slideRange.toFloat()
        }

        super.onSizeChanged(w, h, oldw, oldh)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // dragState holds ViewDragHelper states, and isCollapsedState matches the values 1 and 2,
        // which equal STATE_DRAGGING and STATE_SETTLING. So events reach dragHelper and are
        // consumed only while a drag or a settle is running; at other times FrameLayout handles
        // them.
        return if (isCollapsedState(dragState)) {
            dragHelper.processTouchEvent(event)
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    private fun notifySlide(top: Int) {
        // Fraction of the range still left between the child and its rest position; with
        // slideRange 1000 and padding 0, top 250 gives 0.75 and top 1000 gives 0.
        val slide = 1 - abs(top - padding) / slideRange.toFloat()

        // The sign is flipped above the container, so top -250 reports -0.75.
        onSlideListener?.invoke(if (top < 0) -slide else slide)
    }

    // Rest position of the child: top padding plus the child's top margin when its layout params
    // carry margins. Clamping pins the child here and EXPANDED settles here.
    private val padding: Int
        get() = if (hasChildView()) {
            paddingTop + ((getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        } else {
            paddingTop
        }

    /**
     * Callback, дающий возможность обрабатывать события путем перехвата [View.onTouchEvent]
     * в [ViewDragHelper]
     *
     * ## More Info:
     *
     * В методе [tryCaptureView] всегда возвращаем true, чтобы вью можно было захватить для свайпа
     *
     * Метод [getViewVerticalDragRange] возвращает диапазон сдвига по вертикали
     * в пикселях, мы используем [slideRange] в этом методе
     *
     * Метод [onViewDragStateChanged] вызывается при смене состояния [ViewDragHelper]
     * STATE_IDLE, STATE_DRAGGING, STATE_SETTLING
     *
     * Метод [onViewPositionChanged] вызывается при смене позиции вью в callback'е
     *
     * Метод [clampViewPositionVertical] ограничивает сдвиг вью по вертикали
     * с учетом [swipeLock], [swipeDirection] и направления текущего свайпа
     *
     * Метод [onViewReleased] по скорости по Y и текущему смещению выбирает новое состояние
     * и доводит вью до соответствующей позиции через [ViewDragHelper.settleCapturedViewAt]
     */

    inner class DragCallback : ViewDragHelper.Callback() {

        /**
         * Direction fixed by the first nonzero step of a drag, stored as a SwipeState value:
         * COLLAPSED_UP after a downward step, COLLAPSED_DOWN after an upward one, and 0 while
         * nothing is locked.
         */
        private var lockDirection = 0

        override fun tryCaptureView(view: View, pointerId: Int) = true

        override fun getViewVerticalDragRange(child: View) =
            slideRange

        override fun onViewDragStateChanged(state: Int) {
            // The lock is cleared when the helper goes idle or starts settling, so each new drag
            // locks afresh.
            if (state == ViewDragHelper.STATE_IDLE || state == ViewDragHelper.STATE_SETTLING) {
                lockDirection = 0
            }
            if (state != dragState) {
                // A state is reported only on going idle from dragging or settling. Offset 0 gives
                // EXPANDED, at least slideRange below gives COLLAPSED_DOWN and at least slideRange
                // above gives COLLAPSED_UP; with slideRange 1000 an offset of 300 leaves
                // swipeState unchanged.
                if (isCollapsedState(dragState) && state == ViewDragHelper.STATE_IDLE) {
                    if (verticalOffset == 0) {
                        swipeState = SwipeState.EXPANDED
                        onVisibilityChangedListener?.invoke(SwipeState.EXPANDED)
                    } else if (abs(verticalOffset) >= slideRange && verticalOffset > 0) {
                        swipeState = SwipeState.COLLAPSED_DOWN
                        onVisibilityChangedListener?.invoke(SwipeState.COLLAPSED_DOWN)
                    } else if (abs(verticalOffset) >= slideRange && verticalOffset < 0) {
                        swipeState = SwipeState.COLLAPSED_UP
                        onVisibilityChangedListener?.invoke(SwipeState.COLLAPSED_UP)
                    }
                }
                // Updated after the check so the check sees the previous state.
                dragState = state
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // The last top is kept for the release and idle decisions.
            verticalOffset = top
            notifySlide(top)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Returning padding pins the child at rest; swipeLock, swipeDirection 0 and a child
            // that reported it can scroll each do this for every step.
            return if (swipeLock) padding
            else when (swipeDirection) {
                0 -> padding
                else -> when {
                    !ignoreChildScroll && needsIntercept -> padding
                    // Direction rules apply only when dragState is neither idle nor settling, that
                    // is, during an active drag.
                    dragState != ViewDragHelper.STATE_IDLE && dragState != ViewDragHelper.STATE_SETTLING -> {
                        when (lockDirection) {
                            0 -> when {
                                // With swipeDirection 2 an upward step, and with 1 a downward
                                // step, is refused by pinning at padding before any lock is taken.
                                swipeDirection == SwipeState.COLLAPSED_UP.value && dy < 0 -> padding
                                swipeDirection == SwipeState.COLLAPSED_DOWN.value && dy > 0 -> padding
                                dy > 0 -> {
                                    lockDirection = SwipeState.COLLAPSED_UP.value
                                    top
                                }
                                dy < 0 -> {
                                    lockDirection = SwipeState.COLLAPSED_DOWN.value
                                    top
                                }
                                else -> top
                            }
                            else -> when {
                                // Once locked, steps in the locked direction pass freely, but a
                                // reverse step cannot carry the child past padding: with padding
                                // 0, a drag begun downward and pulled back to top -40 is clamped
                                // to 0.
                                dy == 0 -> top
                                (isCollapsedUpState(lockDirection) && dy > 0) ||
                                        (isCollapsedDownState(lockDirection) && dy < 0) -> top
                                isCollapsedUpState(lockDirection) && dy < 0 -> max(padding, top)
                                isCollapsedDownState(lockDirection) && dy > 0 -> min(padding, top)
                                else -> top
                            }
                        }
                    }
                    else -> {
                        // Outside an active drag, for example during a settle, no clamping applies
                        // and the lock is dropped.
                        lockDirection = 0
                        top
                    }
                }
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {

            // Nothing to settle when the child is released at offset 0 or exactly at a collapsed
            // top.
            if (verticalOffset == NO_VALUE) return
            if (abs(verticalOffset) == slideRange) return
            val diff = verticalOffset - padding
            // A fling faster than autoCloseVelocity decides by its direction: downward while below
            // closes down, downward while above returns to rest, and upward flings mirror this;
            // yvel 6000 at offset 200 gives COLLAPSED_DOWN.
            val newSwipeState = when {
                yvel > autoCloseVelocity && verticalOffset > 0 -> SwipeState.COLLAPSED_DOWN
                yvel > autoCloseVelocity && verticalOffset < 0 -> SwipeState.EXPANDED
                yvel < -autoCloseVelocity && verticalOffset < 0 -> SwipeState.COLLAPSED_UP
                yvel < -autoCloseVelocity && verticalOffset > 0 -> SwipeState.EXPANDED
                else ->
                    when {
                        // Slower releases compare the distance from padding with half of
                        // slideRange: with slideRange 1000 and padding 0, diff 600 collapses down,
                        // 300 or -300 expand and -600 collapses up.
                        diff > slideRange / 2 -> SwipeState.COLLAPSED_DOWN
                        diff in 0..(slideRange / 2) -> SwipeState.EXPANDED
                        (-(slideRange / 2)) <= diff && diff <= 0 -> SwipeState.EXPANDED
                        diff < (-(slideRange / 2)) -> SwipeState.COLLAPSED_UP
                        else -> SwipeState.EXPANDED
                    }
            }

            // The left edge is always 0; only the target top depends on the chosen state.
            val fixedTop = 0
            val finalTop = when (newSwipeState) {
                SwipeState.COLLAPSED_UP -> {
                    fixedTop - slideRange
                }
                SwipeState.UNDEFINED,
                SwipeState.COLLAPSED_DOWN -> {
                    fixedTop + slideRange
                }
                SwipeState.EXPANDED -> {
                    fixedTop + padding
                }
            }

            // settleCapturedViewAt returns true while motion remains, and the posted frame lets
            // computeScroll run it; any resulting state is reported from onViewDragStateChanged
            // when settling ends.
            if (dragHelper.settleCapturedViewAt(fixedTop, finalTop)) {
                ViewCompat.postInvalidateOnAnimation(this@DraggedLayout)
            }
        }

    }

    /**
     *   Состояние лейаута [DraggedLayout]
     *
     * */
    enum class SwipeState(val value: Int) {
        /**
         * These numbers are what SavedState writes and what swipeDirection and lockDirection are
         * compared against.
         */
        UNDEFINED(0),
        COLLAPSED_DOWN(1),
        COLLAPSED_UP(2),
        EXPANDED(3);

        val isCollapsed: Boolean
            get() = this == COLLAPSED_UP || this == COLLAPSED_DOWN

        val isExpanded: Boolean
            get() = this == EXPANDED

        val isUndefined: Boolean
            get() = this == UNDEFINED

        companion object {
            fun fromValue(value: Int): SwipeState {
                // Unknown numbers map to UNDEFINED instead of failing.
                return values().find { it.value == value } ?: UNDEFINED
            }
        }
    }

    /**
     * SavedState хранит настройки и состояние лейаута при повороте экрана
     */
    class SavedState : View.BaseSavedState {

        /**
         * These fields mirror the layout's settings and drag state one to one.
         */
        var firstExpandDelay = 0
        var autoCloseVelocity = 0F
        var dragSensitivity = 0F
        var ignoreChildScroll = false
        var forceTouchable = false
        var lazyExpand = false
        var swipeLock = false
        var swipeDirection = 0

        var swipeState = SwipeState.UNDEFINED

        var dragState = 0

        var verticalOffset = 0

        var slideRange = 0
        var touchStartY = 0F
        var needsIntercept = false

        internal constructor(superState: Parcelable?) : super(superState)

        internal constructor(inParcel: Parcel) : super(inParcel) {
            // Booleans are sent as ints, 1 for true and 0 for false.
            fun Parcel.readFlag() = readInt() != 0

            // The read order must match the write order in writeToParcel field for field, or every
            // later value is misread.
            firstExpandDelay = inParcel.readInt()
            autoCloseVelocity = inParcel.readFloat()
            dragSensitivity = inParcel.readFloat()
            ignoreChildScroll = inParcel.readFlag()
            forceTouchable = inParcel.readFlag()
            lazyExpand = inParcel.readFlag()
            swipeLock = inParcel.readFlag()
            swipeDirection = inParcel.readInt()
            // Stored as SwipeState.value and mapped back through fromValue.
            swipeState = SwipeState.fromValue(inParcel.readInt())
            dragState = inParcel.readInt()
            verticalOffset = inParcel.readInt()
            slideRange = inParcel.readInt()
            touchStartY = inParcel.readFloat()
            needsIntercept = inParcel.readFlag()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            fun Parcel.writeFlag(flag: Boolean) = writeInt(if (flag) 1 else 0)

            // Superclass state is written first, matching the super(inParcel) read in the
            // constructor.
            super.writeToParcel(out, flags)
            out.writeInt(firstExpandDelay)
            out.writeFloat(autoCloseVelocity)
            out.writeFloat(dragSensitivity)
            out.writeFlag(ignoreChildScroll)
            out.writeFlag(forceTouchable)
            out.writeFlag(lazyExpand)
            out.writeFlag(swipeLock)
            out.writeInt(swipeDirection)
            out.writeInt(swipeState.value)
            out.writeInt(dragState)
            out.writeInt(verticalOffset)
            out.writeInt(slideRange)
            out.writeFloat(touchStartY)
            out.writeFlag(needsIntercept)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(inParcel: Parcel): SavedState? {
                    return SavedState(inParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
