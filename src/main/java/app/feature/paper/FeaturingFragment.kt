/*
 * Hosts a three-page ViewPager2 whose tabs sit in a custom toolbar, and connects pages, toolbar
 * and network state to FeaturingViewModel. onViewCreated builds the pager adapter from the
 * optional params and paperType arguments and links tabs to pages with TabLayoutMediator. It then
 * subscribes to view model streams that request audio focus, set the toolbar title, set the screen
 * orientation and publish the network error bar's height. User actions flow the other way: toolbar
 * clicks, tab reselects and page changes are pushed into the view model's relays. Two nested
 * callback classes pick their behaviour from an integer action code fixed when they are
 * constructed.
 */
package app.feature.paper

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.di.factory.NetworkState
import app.player.ext.observeData
import app.presentation.flow.BaseFragment
import app.presentation.view.TabSelectionListener
import app.ui.fragmentargs.FragmentOptionalArgumentDelegate
import app.player.ext.viewBinding
import h.a.a.analytics.EventListAnalyticEvent
import ru.rambler.featuring.databinding.FragmentFeaturingBinding
import app.model.NewEventParams
import app.model.PaperType
import dev.chrisbanes.insetter.applyInsetter
import unnamed.ContentInsetsApplier
import ru.rambler.media_app.R

class FeaturingFragment : BaseFragment<FeaturingViewModel>() {
    /**
     * Both optional arguments are read and written through FragmentOptionalArgumentDelegate, set
     * by newInstance, and may be null; they reach the pager adapter unchecked.
     */
    private var params: NewEventParams? by FragmentOptionalArgumentDelegate()
    private var paperType: PaperType? by FragmentOptionalArgumentDelegate()
    private lateinit var pagerAdapter: FeaturingPagerAdapter
    private val binding by viewBinding(FragmentFeaturingBinding::bind)

    override fun getLayoutId() = R.layout.fragment_featuring

    /**
     * ViewModelProviders keeps one instance per owner, so the factory runs only when none exists
     * yet and the same view model survives configuration changes.
     */
    override fun createViewModel(): FeaturingViewModel {
        val factory = ViewModelFactory(FeaturingViewModel::class.java)
        return ViewModelProviders.of(this, factory).get(FeaturingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // Built on the activity, so the page fragments live in the activity's fragment manager and
        // follow its lifecycle rather than this fragment's.
        pagerAdapter = FeaturingPagerAdapter(activity, params, paperType)
        with(binding.featuringViewPager) {
            adapter = pagerAdapter
            // Swiping is off, so pages change only through the tabs or from code.
            isUserInputEnabled = false

            val toolbar = binding.toolbar
            toolbar.binding.tabs.addOnTabSelectedListener(TabSelectionListener(toolbar))
            // Tab order follows FeaturingTab.
            TabLayoutMediator(toolbar.binding.tabs, this, false, false) { tab, position ->
                when (position) {
                    // The mediator runs with autoRefresh and smoothScroll off, so tabs are not
                    // rebuilt when the adapter changes and a tab tap jumps straight to its page;
                    // positions 0 and 1 match explicitly, and every other position, here only 2,
                    // takes the else branch.
                    0 -> {
                        tab.setIcon(R.drawable.ic_favorite)
                        tab.text = "\u0413\u043b\u0430\u0432\u043d\u043e\u0435"
                        tab.setCustomView(R.layout.tab_view)
                    }
                    1 -> {
                        tab.setIcon(R.drawable.ic_video)
                        tab.text = "\u0412\u0438\u0434\u0435\u043e"
                        tab.setCustomView(R.layout.tab_view)
                    }
                    else -> {
                        tab.setIcon(R.drawable.ic_star)
                        tab.text = "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435"
                        tab.setCustomView(R.layout.tab_view)
                    }
                }
            }.attach()
            registerOnPageChangeCallback(
                    TabPageChangeListener(this@FeaturingFragment, this)
            )
        }

        binding.featuringRoot.applyInsetter(ContentInsetsApplier.StatusBarInsets)
        binding.networkErrorBarLayout.root.applyInsetter(ContentInsetsApplier.DecorInsets)

        with(binding.toolbar) {
            closeIconClickListener = ToolbarClickAction(ToolbarClickAction.ACTION_CLOSE, this@FeaturingFragment)
            logoIconClickListener = ToolbarClickAction(ToolbarClickAction.ACTION_LOGO, this@FeaturingFragment)
            searchIconClickListener = ToolbarClickAction(ToolbarClickAction.ACTION_SEARCH, this@FeaturingFragment)
            // Reselecting the tab already shown sends its position to pageReselectedSubject; new
            // selections go through TabPageChangeListener instead.
            tabReselectListener = { position ->
                viewModel.pageReselectedSubject.relay.accept(position)
            }
        }

        val audioManager = context!!.getSystemService(
                Context.AUDIO_SERVICE
        ) as AudioManager

        // Each changeMusicState value must be a Boolean because the callback casts it; only true
        // has an effect.
        viewModel.changeMusicState.observeData(viewLifecycleOwner,
                AudioAndOrientationAction(AudioAndOrientationAction.ACTION_SETTING_AUDIO, audioManager))
        viewModel.changeTitleState.observeData(viewLifecycleOwner) {
            binding.toolbar.title = it
        }
        // These values set the activity's requested orientation; the fragment is passed as target
        // so the callback can reach isTablet and the activity.
        viewModel.changeVisibilityState.observeData(viewLifecycleOwner,
                AudioAndOrientationAction(AudioAndOrientationAction.ACTION_SETTING_ORIENTATION, this))
        // Publishes the offset other views shift by: the error bar's measured height while
        // offline, once the bar is laid out, 0 otherwise.
        viewModel.networkState.observeData(viewLifecycleOwner) {
            with(binding.networkErrorBarLayout) {
                // Only NoInternet shows the bar; every other state hides it and publishes 0.
                val networkIsNotAvailable = it is NetworkState.NoInternet
                networkErrorBar.isVisible = networkIsNotAvailable
                // doOnLayout runs at once if the bar is already laid out with no layout pending,
                // otherwise after the next layout, so a bar that just became visible is measured
                // before its height is read.
                if (networkIsNotAvailable) networkErrorBar.doOnLayout { bar ->
                    viewModel.networkErrorBarOffsetSubject.relay.accept(bar.measuredHeight)
                } else viewModel.networkErrorBarOffsetSubject.relay.accept(0)
            }
        }
    }

    /**
     * Implements () -> Unit so an instance can be assigned to the toolbar's listener properties;
     * invoke checks action on each click, and a code other than the three constants does nothing.
     */
    private class ToolbarClickAction(val action: Int, private val fragment: FeaturingFragment) : () -> Unit {
        override fun invoke() {
            when (action) {
                ACTION_CLOSE -> fragment.viewModel.closeClickSubject.relay.accept(true)
                // Logo and search follow the same order: log a "navbar" event with their own
                // label, navigate, then call playVideo.
                ACTION_LOGO -> fragment.viewModel.run {
                    openSection(analyticMapper.toAnalyticsEvent(EventListAnalyticEvent("navbar",
                            "profile"
                    )))
                    screensNavigator.openProfile()
                    playVideo()
                }
                ACTION_SEARCH -> fragment.viewModel.run {
                    openSection(analyticMapper.toAnalyticsEvent(EventListAnalyticEvent("navbar",
                            "search"
                    )))
                    screensNavigator.openSearch()
                    playVideo()
                }
            }
        }

        companion object {
            const val ACTION_CLOSE = 0
            const val ACTION_LOGO = 1
            const val ACTION_SEARCH = 2

        }
    }

    /**
     * The expected type of actionTarget depends on action: an AudioManager for
     * ACTION_SETTING_AUDIO and a FeaturingFragment for ACTION_SETTING_ORIENTATION; a mismatch
     * fails its cast only when invoke runs.
     */
    private class AudioAndOrientationAction(
            private val action: Int,
            private val actionTarget: Any
    ) : (Any) -> Unit {
        override fun invoke(data: Any) {
            when (action) {
                ACTION_SETTING_AUDIO -> {
                    val needsControlAudio = data as Boolean
                    if (needsControlAudio) {
                        val audioManager = actionTarget as AudioManager
                        // From Android O the request uses AudioFocusRequest with media usage and
                        // AUDIOFOCUS_GAIN; older versions use the stream-based call with
                        // STREAM_MUSIC, AUDIOFOCUS_GAIN_TRANSIENT and no listener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val attrs = AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .build()
                            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                    .setAudioAttributes(attrs)
                                    .build()
                            audioManager.requestAudioFocus(focusRequest)
                        } else {
                            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        }
                    }
                }
                ACTION_SETTING_ORIENTATION -> {
                    val needsChangeOrientation = data as Boolean
                    val fragment = actionTarget as FeaturingFragment
                    // Example: true on a tablet gives SENSOR_LANDSCAPE, true on a phone gives
                    // UNSPECIFIED, and false gives PORTRAIT on any device.
                    fragment.requireActivity().requestedOrientation =
                            if (needsChangeOrientation && fragment.isTablet()) {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            } else if (needsChangeOrientation && !fragment.isTablet()) {
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            } else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        companion object {
            const val ACTION_SETTING_AUDIO = 0
            const val ACTION_SETTING_ORIENTATION = 1
        }
    }

    private class TabPageChangeListener(
            private val fragment: FeaturingFragment,
            private val pager: ViewPager2
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Analytics and playVideo run only when position differs from viewModel.pageIndex, which
         * is then updated, so a repeated call for the same page logs nothing; pageSelectedSubject
         * still receives every call. Example: moving from 0 to 1 logs "video", and a second call
         * for 1 only relays 1.
         */
        override fun onPageSelected(position: Int) {
            fragment.viewModel.run {
                if (pageIndex != position) {
                    pageIndex = position
                    openSection(
                            analyticMapper.toAnalyticsEvent(
                                    EventListAnalyticEvent(
                                            "navbar", when (position) {
                                        0 -> "main"
                                        1 -> "video"
                                        else -> "favourite"
                                    }
                                    )
                            )
                    )
                    playVideo()
                }
            }
            fragment.viewModel.pageSelectedSubject.relay.accept(position)
            // Once any page past the first is shown, one neighbour on each side is kept created;
            // going back to page 0 leaves the limit at 1.
            if (position > 0) {
                pager.offscreenPageLimit = 1
            }
        }

    }

    companion object {
        fun newInstance(params: NewEventParams?, paperType: PaperType?) = FeaturingFragment().also {
            it.params = params
            it.paperType = paperType
        }
    }
}
