/*
 * Hosts the video screen: a ViewPager2 of videos, a pull-to-refresh layout and a bottom sheet
 * listing more videos. createViewModel starts loading and the view model's subscriptions only when
 * its state is still empty. A later creation reuses that state and only asks for an adapter
 * rebuild. onViewCreated wires the pager, the sheet and the refresh listener, then redraws from
 * the view model's state and reacts to shadowState by showing the sheet's shadow and changing
 * whether the sheet can hide. VideoItemClickHandler and VideoPageChangeListener reach back into
 * binding and feedViewModel, which is why those two are internal.
 */
package app.video.player

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import h.a.a.analytics.EventListAnalyticEvent
import app.player.ext.applySchedulers
import app.player.ext.hasNoValue
import app.player.ext.nonNullValue
import app.player.ext.observeData
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.presentation.gate.PagerCallback
import app.ui.binding.RecyclerBinding
import app.rx.bind.setupRecycler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dev.chrisbanes.insetter.applyInsetter
import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout
import ru.rambler.featuring.databinding.FragmentVideoMainBinding
import ru.rambler.media_app.R
import timber.log.Timber

class VideoMainFragment :
    BaseFragment<BaseViewModel>() {

    /**
     * Built by VideoMainBindingFactory from the fragment's view, so it must only be read once that
     * view exists.
     */
    internal val binding: FragmentVideoMainBinding by viewBinding(VideoMainBindingFactory)

    /**
     * Assigned in onViewCreated before the shadowState observer is registered, and that observer's
     * FULLSCREEN branch reads it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Passed to setupRecycler for the list in the bottom sheet.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Backs the more-videos list; every state update that carries a list clears it and fills it
     * again.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The cast holds because createViewModel always builds a VideoMainViewModel.
     */
    internal val feedViewModel: VideoMainViewModel
        get() = requireViewModel() as VideoMainViewModel

    override fun createViewModel(): BaseViewModel =
        ViewModelProviders.of(
            this,
            VideoMainViewModelFactory(VideoMainViewModel::class.java)
        ).get(VideoMainViewModel::class.java).apply {
            // The view model outlives a recreated fragment. An empty state therefore marks its
            // first use, so loading, the subscriptions and the "video_show" event run once per
            // view model.
            if (state.hasNoValue()) {
                state.value = VideoMainViewModel.State(
                    isLoading = true,
                    isUpdatedAdapter = true
                )
                loadVideos()
                observeVideoEnded()
                observeUserInteractions()
                observePlayerState()
                // Forwards each shadow state to shadowState on the schedulers set by
                // applySchedulers, and registers the subscription with the view model's
                // disposables.
                shadowStateSubject.getState().applySchedulers().subscribe {
                    shadowState.value = it
                }.addToDisposables()
                observeContentScroll()
                trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("video_show")))
            } else {
                // The state already exists, but this view is new. Setting isUpdatedAdapter makes
                // the observer attach a pager adapter to it.
                state.value = state.nonNullValue.copy(
                    isUpdatedAdapter = true
                )
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_video_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.moreVideoSheet!!.moreVideoRv) {
            setupRecycler(
                this@VideoMainFragment.adapter,
                28,
                28,
                16,
                16,
                8,
                12,
                recycledViewPool,
                null
            )
            // With nested scrolling off, the list does not pass its scrolls on to the bottom sheet
            // as nested scrolls.
            isNestedScrollingEnabled = false
        }

        with(binding.videoRv) {
            setPageTransformer(
                LimitedSize()
            )
            // Each page selection goes through VideoPageChangeListener, which restarts the player
            // subscriptions for the new page.
            registerOnPageChangeCallback(
                PagerCallback(
                    pageSelectedListener = VideoPageChangeListener(this@VideoMainFragment)
                )
            )
        }

        with(binding.swipeRefresh) {
            // Keeps the refresh layout below the status bar by adding the inset as a top margin.
            applyInsetter(ApplyInsetsConfig)
        }

        // Layout changes inside the pager are still animated, but the animation no longer spreads
        // to its parents.
        binding.videoRv.layoutTransition.setAnimateParentHierarchy(false)

        binding.swipeRefresh.setOnRefreshListener(PlayerRefreshListener(this@VideoMainFragment))

        // The sheet starts out unable to hide; only the FULLSCREEN shadow state sets isHideable to
        // true.
        with(BottomSheetBehavior.from(binding.moreVideoSheet!!.root)) {
            bottomSheetBehavior = this
            isHideable = false
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Fully expanding the sheet stops playback and logs an "up" control event;
                    // every other sheet state is ignored.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        feedViewModel.apply {
                            stopPlayback()
                            trackEvent(
                                eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("video", controlButton = "up"))
                            )
                        }
                    }
                }
            })
        }

        feedViewModel.state.observeData(this) {
            binding.swipeRefresh.isRefreshing = it.isLoading

            // When listVideo is null, both adapters are left as they are and only the refresh flag
            // and the position are applied.
            it.listVideo?.let { listNews ->
                adapter.clear()

                listNews.mapTo(ArrayList(listNews.size)) { news ->
                    VideoItem(news, VideoItemClickHandler(this@VideoMainFragment))
                }.apply {
                    adapter.update(this)
                }

                // A new pager adapter is only built when isUpdatedAdapter is set: on first load or
                // for a recreated view. A tap in the list clears the flag, so the pager keeps its
                // adapter.
                if (it.isUpdatedAdapter) {
                    with(binding.videoRv) {
                        adapter = NewsPagerAdapter(
                            this@VideoMainFragment,
                            listNews
                        )
                        setCurrentItem(it.position, false)

                        // lowers the touch slop of the pager's inner RecyclerView to make swiping more sensitive
                        try {
                            // Reflection reaches private fields of ViewPager2 and RecyclerView.
                            // Any failure is caught and logged, and the pager keeps its default
                            // slop.
                            with(
                                ViewPager2::class.java
                                    .getDeclaredField("mRecyclerView")
                            ) {
                                isAccessible = true

                                with(
                                    get(binding.videoRv) as RecyclerView
                                ) {
                                    val touchSlopField =
                                        RecyclerView::class.java.getDeclaredField("mTouchSlop")
                                    touchSlopField.isAccessible = true

                                    // Integer slop divided by 1.5 and truncated: 24 becomes 16,
                                    // and 8 becomes 5.
                                    touchSlopField.set(
                                        this@with,
                                        ((touchSlopField.get(this@with) as Int).toDouble() / 1.5).toInt()
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            Timber.e(e, "An error occurred when trying to increase the drag sensitivity of the [ViewPager2] widget")
                        }
                    }
                }
            }

            // Runs on every state update, whether or not the list changed, using ViewPager2's
            // default smooth scroll.
            binding.videoRv.setCurrentItem(it.position)

            // Keeps the sheet's list on the same index as the pager.
            binding.moreVideoSheet?.moreVideoRv?.scrollToPosition(it.position)
        }

        feedViewModel.shadowState.observeData(this) {
            when (it) {
                ShadowStateSubject.State.NONE -> {
                    binding.moreVideoSheet?.shadowView?.visibility = View.GONE
                    // post runs the runnable on the UI thread after the work already queued for
                    // the sheet.
                    binding.moreVideoSheet?.root?.post(NonHideableSheetRunnable(this))
                }
                ShadowStateSubject.State.SHADOW -> {
                    binding.moreVideoSheet?.shadowView?.visibility = View.VISIBLE
                    binding.moreVideoSheet?.root?.post(NonHideableSheetLaterRunnable(this))
                }
                ShadowStateSubject.State.FULLSCREEN -> {
                    // Hiding is allowed before the collapse runnable is posted, so the sheet is
                    // hideable by the time it runs.
                    bottomSheetBehavior.isHideable = true
                    binding.moreVideoSheet?.root?.post(CollapseSheetRunnable(this))
                }
                else -> Unit
            }
        }
    }

    private companion object {

        /**
         * Binds the screen by hand. The sheet is optional and becomes a null moreVideoSheet when
         * absent. If it exists, it must hold moreVideoRv and shadowView. swipeRefresh and videoRv
         * are always required. A missing required view throws NullPointerException with its
         * resource name, such as "Missing required view with ID: " followed by the id's full name.
         * The root CoordinatorLayout, like the sheet's ConstraintLayout, is passed in twice.
         */
        val VideoMainBindingFactory: (View) -> FragmentVideoMainBinding =
            { view ->
                val sheet = view.findViewById<View>(R.id.moreVideoSheet)
                val moreVideoSheet = if (sheet != null) {
                    val moreVideoRv = sheet.findViewById<RecyclerView>(R.id.moreVideoRv)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + sheet.resources.getResourceName(R.id.moreVideoRv)
                        )
                    val sheetLayout = sheet as ConstraintLayout
                    val shadowView = sheet.findViewById<View>(R.id.shadowView)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + sheet.resources.getResourceName(R.id.shadowView)
                        )
                    RecyclerBinding(sheetLayout, moreVideoRv, sheetLayout, shadowView)
                } else {
                    null
                }
                val swipeRefresh = view.findViewById<VerticalSwipeRefreshLayout>(R.id.swipeRefresh)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.swipeRefresh)
                    )
                val root = view as CoordinatorLayout
                val videoRv = view.findViewById<ViewPager2>(R.id.videoRv)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.videoRv)
                    )
                FragmentVideoMainBinding(root, moreVideoSheet, swipeRefresh, root, videoRv)
            }
    }
}
