/*
 * Plays a news video and shows its details, keeping player state in a PlayerViewModel so that it
 * survives re-creation of the fragment. createViewModel starts subscriptions and HLS playback only
 * when the view model's state is still empty; on later passes it only re-emits state.
 * onViewCreated fills the views from the news argument, wires the floating button and the
 * controls, and observes the view model's subjects to draw volume, overlays, audio focus and
 * orientation. The player and the layout listener are bound to the view between onStart and
 * onStop.
 */
package app.video.player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.player.ext.applySchedulers
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.ui.fragmentargs.FragmentArgumentDelegate
import app.player.ext.hasVolume
import app.player.ext.hasNoValue
import app.player.ext.nonNullValue
import app.player.ext.PlayerExtensionsKt.observeData
import app.player.ext.playHls
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import androidx.lifecycle.ViewModelProviders
import app.rx.bind.loadHtmlBody
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dev.chrisbanes.insetter.applyInsetter
import h.a.a.analytics.EventListAnalyticEvent
import ru.rambler.featuring.databinding.FragmentVideoInfoBinding
import app.ui.binding.PlayerControlsBinding
import app.video.player.PlayerViewModel.FabState
import unnamed.ReactionToggleHandler
import app.model.News
import ru.rambler.media_app.R
import timber.log.Timber

internal class VideoInfoFragment : BaseFragment<BaseViewModel>() {

    /**
     * Both arguments are read in createViewModel and onViewCreated, so they must be set before the
     * fragment creates its view model.
     */
    var news: News by FragmentArgumentDelegate()
    var position: Int by FragmentArgumentDelegate()
    val binding by viewBinding(FragmentVideoInfoBinding::bind)
    /**
     * The cast holds because createViewModel only returns a PlayerViewModel.
     */
    private val playerViewModel get() = viewModel as PlayerViewModel

    lateinit var bindingPlayer: PlayerControlsBinding
    /**
     * Lazy because resources need an attached context; the value is first read in the layout
     * listener.
     */
    private val maxHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.player_max_height)
    }
    @JvmField var trackScrollEnd = true

    // Keeps the player within the max height: fits it at the max height, or zooms it and wraps the container when smaller.
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        val viewHeight = binding.videoPlayerPv.height
        // Skips the first layout (oldBottom 0), layouts where the bottom did not move, and a
        // player already at the max height. With a max of 600 px, a 400 px player gets ZOOM and a
        // wrap-content container, while an 800 px player gets FIT and a 600 px container.
        if (oldBottom != 0 && oldBottom != bottom && viewHeight != maxHeight) {
            var resizeToFillMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            var playerHeight = maxHeight
            if (viewHeight < maxHeight) {
                resizeToFillMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                playerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.run {
                // frameLayout is nullable in the binding, so the resize runs only for layouts that
                // contain it.
                frameLayout?.let {
                    videoPlayerPv.resizeMode = resizeToFillMode
                    it.layoutParams.height = playerHeight
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProviders returns the same instance while the fragment's store lives, so the
        // hasNoValue checks below tell first creation from re-creation.
        val viewModel = ViewModelProviders.of(this, ViewModelFactory(PlayerViewModel::class.java)).get(PlayerViewModel::class.java)
        val news = news
        val position = position
        val isLandscape = isLandscape
        with(viewModel) {
            // First creation stores the orientation; on re-creation the existing state is updated
            // through setFullscreen instead.
            if (screenStateSubject.hasNoValue()) {
                screenStateSubject.value = PlayerViewModel.ScreenState(isLandscape)
            } else {
                setFullscreen(isLandscape)
            }
            // This branch runs once per view model, so subscriptions, listeners and playback are
            // not added again on every rotation.
            if (stateSubject.hasNoValue()) {
                stateSubject.value = PlayerViewModel.State(news, position, false, ShadowStateSubject.State.NONE)
                // Each shadow emission replaces only shadowState and keeps the rest of the current
                // state.
                addDisposable(
                    shadowStateSubject.getState()
                        .applySchedulers()
                        .subscribe { stateSubject.value = stateSubject.nonNullValue.copy(shadowState = it) }
                )
                addDisposable(
                    keyVolumeSubject.getKeyUpVolumeState()
                        .applySchedulers()
                        .subscribe { isVolumeKeyUpClick ->
                            if (isVolumeKeyUpClick) {
                                videoVolumeSubject.setVideoVolumeState(true)
                            }
                        }
                )
                addDisposable(
                    featuringUseCase.loadNews(news.id)
                        .applySchedulers()
                        .doOnSubscribe {
                            // The button is hidden while news loads; the getFavorite subscription
                            // below shows it again. The load result itself is discarded and errors
                            // are only logged.
                            fabStateSubject.value = FabState(isVisible = false, isFavorite = false)
                        }
                        .subscribe(
                            {},
                            { th -> Timber.e(th) }
                        )
                )
                player.addListener(PlayerEventListener(this, position))
                // Repeat off, so playback stops at the end of the video.
                player.setRepeatMode(Player.REPEAT_MODE_OFF)
                // Volume is applied before preparing, so the hasVolume() passed to playHls
                // reflects the stored setting; with no stored value the video starts muted.
                setVolume(videoVolumeSubject.subject.value ?: false)
                player.playHls(mediaSourceFactory, news.videoUrl, exoPlayerCache.getCacheManager(), player.hasVolume(), false)
                // Later volume changes from the key handler or the volume button reach the player
                // through this subscription.
                addDisposable(
                    videoVolumeSubject.getVideoVolumeState()
                        .subscribe { setVolume(isVolume = it) }
                )
                addDisposable(
                    featuringUseCase.getFavorite(news.id)
                        .applySchedulers()
                        .subscribe(
                            { result ->
                                val news = stateSubject.nonNullValue.news
                                // The flag is written onto the news object held in state rather
                                // than onto a copy; a failed or null result counts as not
                                // favorite.
                                news.isFavorite = result.getOrNull()?.isFavorite == true
                                fabStateSubject.value = FabState(isVisible = true, isFavorite = news.isFavorite)
                            },
                            { th -> Timber.wtf(th) }
                        )
                )
            } else {
                // Re-emits the current state for the new view
                stateSubject.value = stateSubject.nonNullValue.copy(isVolume = stateSubject.nonNullValue.isVolume)
            }
        }
        return viewModel
    }

    override fun onBackPressed() {
        // In landscape, back leaves fullscreen instead of closing the screen, in the same way as
        // the fullscreen button.
        if (isLandscape) {
            playerViewModel.isSkipInitPlayPauseState = true
            playerViewModel.setFullscreen(!isLandscape)
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.fragment_video_info

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button menu starts collapsed each time the screen returns.
        playerViewModel.collapseMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Playback pauses when state is saved for any reason other than a configuration change, so
        // a rotation keeps playing.
        if (!requireActivity().isChangingConfigurations) {
            playerViewModel.player.playWhenReady = false
        }
    }

    override fun onStart() {
        // The player and the layout listener are attached before super.onStart() and detached in
        // onStop(), so the view only holds them while started.
        binding.videoPlayerPv.player = playerViewModel.player
        binding.videoPlayerPv.addOnLayoutChangeListener(layoutChangeListener)
        super.onStart()
    }

    override fun onStop() {
        // Undoes onStart in reverse order; audio focus is released whatever the volume state.
        binding.videoPlayerPv.removeOnLayoutChangeListener(layoutChangeListener)
        binding.videoPlayerPv.player = null
        abandonAudioFocus()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.videoPlayerPv) {
            // Parent hierarchy animation stays off by default; the state observer turns it on only
            // around overlay changes.
            layoutTransition.setAnimateParentHierarchy(false)
            // Controls hide automatically after 3000 ms without interaction.
            controllerShowTimeoutMs = 3000
            setControllerVisibilityListener(ControlsVisibilityListener(this@VideoInfoFragment))
            // Horizontal padding from the navigation bar insets keeps the controls clear of that
            // bar.
            applyInsetter {
                type(navigationBars = true) { padding(horizontal = true) }
            }
        }
        // The control views are found inside the fragment's root and bound separately from the
        // main binding.
        bindingPlayer = PlayerControlsBinding.bind(binding.root.findViewById(R.id.videoControlView))
        // The icon reflects the orientation at view creation: collapse in landscape, expand in
        // portrait.
        bindingPlayer.fullscreenIcon.setImageResource(if (isLandscape) R.drawable.ic_fullscreen_collapse else R.drawable.ic_fullscreen_expand)
        val news = news
        with(binding) {
            videoTitle.text = news.originalTitle
            videoDescription.text = news.annotation
            // The description is hidden when the annotation is null or empty.
            videoDescription.isVisible = !news.annotation.isNullOrEmpty()

            resourceName.text = news.resource.title
            videoWatchCount.text = news.video?.views.toString()
            videoDuration.text = news.video?.duration
            time.text = news.publicationTime
            // webView is absent in some layouts, so the body is loaded only where it exists.
            webView?.run { loadHtmlBody(news.body, R.color.white, news.resource.color) }
            // The resource's color tints its name, the time and the divider.
            val textColor = news.resource.color
            resourceName.setTextColor(textColor)
            time.setTextColor(textColor)
            divider?.setBackgroundColor(textColor)
        }
        bindingPlayer.fab.apply {
            // Starts hidden; FavoriteStateObserver on fabStateSubject decides later visibility.
            isVisible = false
            setMoreNewsBtnListener(ReactionToggleHandler(0, this@VideoInfoFragment) as (Boolean) -> Unit)
            setLessNewsBtnListener(ReactionToggleHandler(1, this@VideoInfoFragment) as (Boolean) -> Unit)
            setFavoriteNewsBtnListener(FavoriteToggleAction(this@VideoInfoFragment))
            setShareNewsBtnListener(ShareAction(this@VideoInfoFragment, this))
        }
        playerViewModel.run {
            observeData(fabStateSubject, this@VideoInfoFragment, FavoriteStateObserver(this@VideoInfoFragment))
            observeData(collapseMenuSubject, this@VideoInfoFragment, HideMenuFabObserver(this@VideoInfoFragment))
            observeData(stateSubject, this@VideoInfoFragment) {
                bindingPlayer.exoVolume.setImageResource(if (it.isVolume) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
                // Turned on only while overlay visibility changes, then off again, so only these
                // changes animate through the parent.
                binding.constraintLayout?.layoutTransition?.setAnimateParentHierarchy(true)
                // SHADOW shows the group only, FULLSCREEN shows the group and shadowView2, and
                // NONE hides both.
                when (it.shadowState) {
                    ShadowStateSubject.State.SHADOW -> {
                        binding.group?.isVisible = true
                        binding.shadowView2?.isVisible = false
                    }
                    ShadowStateSubject.State.FULLSCREEN -> {
                        binding.group?.isVisible = true
                        binding.shadowView2?.isVisible = true
                    }
                    ShadowStateSubject.State.NONE -> {
                        binding.group?.isVisible = false
                        binding.shadowView2?.isVisible = false
                    }
                }
                binding.constraintLayout?.layoutTransition?.setAnimateParentHierarchy(false)
                // News buttons appear only for playable news.
                bindingPlayer.fab.isNewsButtonsVisible = it.news.isPlayable
                // Audio focus follows the volume state: held while sound is on, released while
                // muted.
                if (it.isVolume) {
                    requestAudioFocus()
                } else {
                    abandonAudioFocus()
                }
            }
            observeData(likeStateSubject, this@VideoInfoFragment) { bindingPlayer.fab.setLikeState(it) }
            observeData(screenStateSubject, this@VideoInfoFragment) {
                // Orientation from the screen state is applied each time that subject emits.
                run { setLandscape(it.isLandscape) }
            }
        }

        bindingPlayer.exoFullscreenButton.setOnClick {
            playerViewModel.isSkipInitPlayPauseState = true
            // Requests the opposite of the current orientation, and sets the same flag as back in
            // landscape before the change.
            playerViewModel.setFullscreen(!isLandscape)
        }
        bindingPlayer.exoVolume.setOnClick {
            playerViewModel.run {
                // The new state is the inverse of the player's current volume. It goes through
                // videoVolumeSubject, whose subscription in createViewModel calls setVolume, and
                // then an analytics event is tracked.
                val state = !player.hasVolume()
                videoVolumeSubject.setVideoVolumeState(state)
                trackEvent(eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("sound", tapWhere = "video")))
            }
        }
        // The scroll root exists only in some layouts.
        binding.videoInfoScrollRoot?.setOnScrollChangeListener(ScrollListener(this))
    }

    private val isLandscape: Boolean
        /**
         * Recomputed on each read, so it follows the current configuration rather than a cached
         * value.
         */
        @JvmName("isLandscapeMode") get() = isLandscape()

    fun viewModelOf(): PlayerViewModel = playerViewModel

    companion object {
        /**
         * Lets callers that hold only the fragment reach its PlayerViewModel; JvmStatic makes it a
         * static call from Java.
         */
        @JvmStatic
        fun viewModelOf(fragment: VideoInfoFragment): PlayerViewModel = fragment.playerViewModel
    }
}
