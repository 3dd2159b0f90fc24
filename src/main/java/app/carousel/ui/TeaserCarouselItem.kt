/*
 * Hosts a horizontal, looping carousel of teasers inside a list row, with a dots indicator whose
 * active dot fills over six seconds before the carousel advances. bind wires the inner
 * RecyclerView to the given adapter and starts auto-scroll. A snap listener, installed once per
 * view holder, restarts the timer each time a page settles. currentPosition and
 * autoScrollScheduled are shared by bind, the snap listener and the start and stop methods.
 * startAutoScroll acts only while the flag is false and then sets it; stopAutoScroll acts only
 * while it is true and then clears it.
 */
package app.carousel.ui

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.recycler.attachSnapHelperWithListener
import app.player.ext.recycler.setupCarousel
import app.presentation.view.ProgressUpdater
import app.presentation.view.SnapPositionListener
import app.ui.binding.DotsBinding
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.core.presentation.view.DotsIndicator
import ru.rambler.media_app.R

class TeaserCarouselItem(
    private val adapter: GroupAdapter<GroupieViewHolder>,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val itemSpacing: Int = 0,
    private val offscreenLimit: Int = 8,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val scrollCallback: (position: Int, userScroll: Boolean) -> Unit
) : BindableItem<DotsBinding>() {

    override fun getLayout(): Int = R.layout.item_list_featuring_teaser_carousel


    /**
     * Index of the dot that shows progress in startAutoScroll; it is set from bind and from each
     * snap.
     */
    @JvmField var currentPosition: Int = 0
    /**
     * True while a scroll task is queued. It keeps startAutoScroll from queuing twice and keeps
     * stopAutoScroll from running when nothing is queued.
     */
    @JvmField var autoScrollScheduled: Boolean = false
    /**
     * Stored by bind. While carouselView is null, startAutoScroll does nothing.
     */
    private var dotsIndicator: DotsIndicator? = null
    private var carouselView: RecyclerView? = null
    /**
     * Handler() with no Looper argument uses the creating thread's looper, so the item must be
     * created on a thread that has one, such as the main thread.
     */
    private var handler = Handler()

    /**
     * The flag is cleared before startAutoScroll, so a rebind always queues a fresh task even if
     * one was pending; startAutoScroll then drops the old one.
     */
    private fun DotsBinding.bindCarousel(position: Int) {
        dotsIndicator = dots
        carouselView = recyclerView
        setupCarousel(
            recyclerView = recyclerView,
            adapter = adapter,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            itemSpacing = itemSpacing,
            offscreenLimit = offscreenLimit,
            recycledViewPool = recycledViewPool,
            layoutManager = createCarouselLayoutManager(recyclerView.context)
        )
        // There is one dot per inner adapter item. With an empty adapter no dots exist and no
        // progress animates, though the scroll task is still queued.
        dots.setCount(adapter.itemCount)
        currentPosition = position
        autoScrollScheduled = false
        startAutoScroll()
    }


    /**
     * The snap listener is attached here, once per view holder, not on every bind.
     */
    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<DotsBinding> {
        val holder = super.createViewHolder(itemView)
        val binding = holder.binding
        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(), SnapPositionListener.NotifyMode.NOTIFY_ON_SCROLL, object : SnapPositionListener.Listener {
                override fun onSnapPositionChanged(position: Int) {
                    // The second argument is autoScrollScheduled as it stands at the snap, read
                    // before it is cleared below.
                    scrollCallback(position, autoScrollScheduled)
                    binding.apply {
                            currentPosition = position
                            // Clearing the flag is required because startAutoScroll returns early
                            // while it is true. Without it, the timer would not restart from the
                            // new page.
                            autoScrollScheduled = false
                            startAutoScroll()
                    }
                }

                override fun onFirstVisibleItemChanged(position: Int, view: View?) {
                }

                override fun onSnapPositionLost() {
                }
            }
        )
        return holder
    }

    override fun bind(viewBinding: DotsBinding, position: Int) {
        viewBinding.bindCarousel(position)
    }

    override fun initializeViewBinding(view: View): DotsBinding {
        var missingId = R.id.carouselRv
        val carouselRv = view.findViewById<RecyclerView>(R.id.carouselRv)
        if (carouselRv != null) {
            missingId = R.id.dotsIndicator
            val indicator = view.findViewById<DotsIndicator>(R.id.dotsIndicator)
            if (indicator != null) {
                return DotsBinding(view as FrameLayout, carouselRv, indicator)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A new layout manager is built on every bind, since a RecyclerView layout manager cannot be
     * attached to two RecyclerViews at once.
     */
    private fun createCarouselLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LoopingLayoutManager(
            context = context,
            orientation = RecyclerView.HORIZONTAL,
            reverseLayout = false
        )
    }

    // Runs the progress of the current dot and schedules the next page after 6 seconds.
    fun startAutoScroll(){
        if (!autoScrollScheduled) {
            val carousel = carouselView
            if (carousel != null) {
                // Example: with five dots and currentPosition 2, only dot 2 shows its bar and
                // restarts its six-second animation. Dots 0, 1, 3 and 4 are hidden and their
                // animators are left untouched.
                dotsIndicator?.viewsList?.forEachIndexed { index, progressSectionView ->
                    val isActive = index == currentPosition
                    with(progressSectionView) {
                        binding.progress.isVisible = isActive
                        if (isActive) {
                            progressAnimator.duration = 6000L
                            // The previous step's update listener goes first, so each section
                            // keeps one.
                            progressAnimator.removeAllUpdateListeners()
                            progressAnimator.addUpdateListener(ProgressUpdater(binding, this))
                            progressAnimator.start()
                        }
                    }
                }
                // Clearing the queue first keeps only one CarouselScrollTask pending. Its delay
                // matches the animator duration, so the page turns when the bar fills.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    CarouselScrollTask(this, carousel),
                    6000
                )
                autoScrollScheduled = true
            }
        }
    }

    /**
     * Hides every dot's progress and cancels its animator, removing all of its listeners, not only
     * update listeners. It then drops any queued scroll task, and the cleared flag lets the next
     * startAutoScroll run again.
     */
    fun stopAutoScroll(){
        if (autoScrollScheduled) {
            dotsIndicator?.viewsList?.forEach { progressSectionView ->
                with(progressSectionView) {
                    binding.progress.isVisible = false
                    progressAnimator.removeAllListeners()
                    progressAnimator.cancel()
                }
            }
            handler.removeCallbacksAndMessages(null)
            autoScrollScheduled = false
        }
    }
}
