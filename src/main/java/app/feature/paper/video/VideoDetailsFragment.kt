/*
 * Screen for one video news item, showing the player, the article body, a like, favorite and share
 * menu, and a card for the next recommended video. createViewModel gets the ViewModel and sets its
 * screen state, and starts the loads and subscriptions that fill viewModel.state. onViewCreated
 * observes state, screenState, likeState, collapseMenuSubject and positionSubject and redraws the
 * views on each emission. The player is attached to its view in onResume and detached after
 * pausing in onPause. Orientation changes go out through viewModel.setLandscape and come back
 * through the screenState observer, which calls setLandscape.
 */
package app.feature.paper.video

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.choosetheme.nav.ChooseThemeRouter
import app.player.ext.applySchedulers
import app.player.ext.getThemeColor
import app.player.ext.hasNoValue
import app.player.ext.hasVolume
import app.player.ext.nonNullValue
import app.player.ext.observeData
import app.player.ext.repeat
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.rx.bind.loadHtmlBody
import app.ui.fragmentargs.FragmentArgumentDelegate
import app.analytics.AnalyticsEvent
import ru.rambler.featuring.databinding.FragmentDetailsVideoBinding
import app.ui.binding.PlayerControlsBinding
import app.model.NewsItem
import ru.rambler.featuring.domain.PaperType
import app.ui.attrs.findScheduleListener
import ru.rambler.media_app.R
import timber.log.Timber
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.applyInsetter
import unnamed.NavigationInsetsApplier

class VideoDetailsFragment : BaseFragment<VideoViewModel>() {

  val binding: FragmentDetailsVideoBinding by viewBinding(FragmentDetailsVideoBinding::bind)

  /**
   * Read from the fragment arguments; params supplies the paperId for every load and isPlayable
   * for the menu buttons.
   */
  var params: NewsItem by FragmentArgumentDelegate()
  /**
   * Copied into viewModel.trackingEnabled when the ViewModel is created.
   */
  var isRecommended: Boolean by FragmentArgumentDelegate()

  /**
   * Set in onAttach; onBackPressed uses it to leave the screen in portrait.
   */
  lateinit var listener: ChooseThemeRouter
  /**
   * Assigned in onViewCreated from the videoControlView subtree; as a lateinit it throws if read
   * before then.
   */
  private lateinit var bindingPlayer: PlayerControlsBinding
  @JvmField var trackScrollEnd: Boolean = true

  override fun getLayoutId(): Int = R.layout.fragment_details_video

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = findScheduleListener()
  }

  /**
   * Playback stops only when the activity is saved for a reason other than a configuration change,
   * so a rotation keeps the video playing.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    if (!requireActivity().isChangingConfigurations) {
      viewModel.simpleExoPlayer.setPlayWhenReady(false)
    }
  }

  override fun createViewModel(): VideoViewModel {
    val viewModel = ViewModelProviders.of(
      this,
      VideoViewModelFactory(VideoViewModel::class.java)
    ).get(VideoViewModel::class.java)
    // Arguments and orientation are read once into locals, and the subscriptions below capture
    // these values.
    val params: NewsItem = this.params
    val landscape = isLandscape()
    val recommended = isRecommended

    viewModel.trackingEnabled = recommended

    // The first creation builds ScreenState from the current orientation; later creations only
    // pass the new orientation to setLandscape, so the rest of the existing screen state stays as
    // it is.
    if (viewModel.screenState.hasNoValue()) {
      viewModel.screenState.value = VideoViewModel.ScreenState(landscape)
    } else {
      viewModel.setLandscape(landscape)
    }

    // Loads and long-lived subscriptions start once per ViewModel. A recreated fragment finds
    // state already set and skips them, so they are not duplicated. Whichever of the cached
    // favorite and the network load comes first starts playback; the network load's news, with
    // its next video, is then the shown one.
    if (viewModel.state.hasNoValue()) {
      viewModel
        .featuringUseCase.getLocalFavorite(params.paperId)
        .applySchedulers()
        .subscribe(
          { viewModel.startPlayback(it, params, landscape) },
          { viewModel.processThrowable(it) }
        )
        .run(viewModel::addDisposable)
      // The recommendations load after the news. nextNews becomes the first recommendation, or
      // null when the list is empty, which keeps the next-video card hidden.
      viewModel
        .featuringUseCase.loadNews(params.paperId)
        .flatMap { news ->
          viewModel
            .featuringUseCase.loadRecommend(params.paperId, PaperType.VIDEO)
            .map { recommend ->
              news.nextNews = recommend.firstOrNull()
              news to recommend
            }
            .applySchedulers()
        }
        .applySchedulers()
        .subscribe(
          {
            // If the cached favorite has not started playback yet, this news starts it; otherwise
            // copy swaps only the news and keeps the volume and menu fields of the current state.
            if (viewModel.state.hasNoValue()) {
              viewModel.startPlayback(it.first, params, landscape)
            } else {
              viewModel.state.value = viewModel.state.nonNullValue.copy(news = it.first)
            }
          },
          { viewModel.processThrowable(it) }
        )
        .run(viewModel::addDisposable)

      viewModel
        .voiceVolumeSubject.getVoiceState()
        .applySchedulers()
        .subscribe {
          // Only a false voice state acts, switching sound off in the state; a true value changes
          // nothing.
          if (!it) {
            viewModel.state.value = viewModel.state.nonNullValue.copy(isVolume = false)
          }
        }
        .run(viewModel::addDisposable)

      viewModel
        .keyVolumeSubject.getKeyUpVolumeState()
        .applySchedulers()
        .subscribe {
          // A volume key-up turns the sound on; a false emission is ignored.
          if (it) {
            viewModel.setVolume(true)
          }
        }
        .run(viewModel::addDisposable)

      viewModel
        .networkErrorBarOffsetSubject.getNetworkErrorBarOffset()
        .applySchedulers()
        .subscribe {
          // The offset is forwarded to positionSubject, which the observer in onViewCreated
          // applies to the menu button as its bottom offset.
          viewModel.positionSubject.value = it
        }
        .run(viewModel::addDisposable)
    }
    // Runs on every creation, so the favorite flag is re-read after rotation too; these two
    // subscriptions go to the fragment, which disposes them at onDestroy. A failure result or a
    // missing value counts as not favorite. repeat() re-emits the mutated news so observers
    // redraw.
    viewModel
      .featuringUseCase.getFavorite(params.paperId)
      .applySchedulers()
      .subscribe({ result ->
        viewModel.state.value?.news?.let { news ->
          news.isFavorite = result.getOrNull()?.isFavorite == true
          viewModel.state.repeat()
        }
      }, { th -> Timber.wtf(th) })
      .run(::addDisposable)

    viewModel
      .playVideoSubject.getPlayVideoState()
      .applySchedulers()
      .subscribe {
        // A play request without a position pauses the video; requests with a position are ignored
        // here.
        if (it.position == null) {
          viewModel.pauseVideo()
        }
      }
      .run(::addDisposable)
    return viewModel
  }

  override fun onResume() {
    // The player is attached before super.onResume and, in onPause, detached only after playback
    // is paused.
    binding.playerView.player = viewModel.simpleExoPlayer
    super.onResume()
  }

  override fun onPause() {
    viewModel.pauseVideo()
    binding.playerView.player = null
    super.onPause()
  }

  override fun onBackPressed() {
    // In landscape, back returns to portrait instead of leaving the screen.
    if (isLandscape()) {
      setLandscape(false)
    } else {
      listener.goBack()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Keyboard insets apply to the root only in portrait; the player view always gets
    // navigation-bar insets.
    if (!isLandscape()) {
      binding.detailsVideoRoot.applyInsetter(NavigationInsetsApplier.ImeInsets)
    }
    binding.playerView.applyInsetter(NavigationInsetsApplier.NavigationInsets)

    bindingPlayer = PlayerControlsBinding.bind(binding.root.findViewById(R.id.videoControlView))

    binding.containerLiner.setOnClick {
      viewModel.collapseMenu()
    }

    // Bindings read with ?. exist only in some layout variants, so those steps are skipped where
    // the view is absent.
    binding.nestedScrollView?.setOnScrollChangeListener(
      ScrollEndListener(this)
    )

    // The next-video views start hidden; only RecommendedVisibilityUpdater, run after the page
    // loads, can show them.
    binding.nextVideo?.root?.visibility = View.GONE
    binding.nextVideoTv?.visibility = View.GONE

    // The menu button stays hidden until a state with isShowFab arrives.
    binding.detailMenuFab.visibility = View.GONE
    binding
      .detailMenuFab.apply {
        // The like choice goes to the ViewModel first, and analytics are sent only if news is
        // already loaded.
        setMoreNewsBtnListener {
          viewModel.likeState(true)
          this@VideoDetailsFragment.viewModel.state.value?.news?.let {
            viewModel.sendLikeStateAnalytics(it, true)
          }
        }
        setLessNewsBtnListener {
          viewModel.likeState(false)
          this@VideoDetailsFragment.viewModel.state.value?.news?.let {
            viewModel.sendLikeStateAnalytics(it, false)
          }
        }
        setFavoriteNewsBtnListener {
          viewModel.setFavorite()
        }
        setShareNewsBtnListener {
          viewModel.share()
        }
      }

    val landscape = this.isLandscape()
    bindingPlayer.fullscreenIcon.setImageResource(
      if (landscape) R.drawable.ic_fullscreen_collapse else R.drawable.ic_fullscreen_expand
    )

    // Every state emission rebinds the whole screen, including reloading the article body and
    // reapplying play or pause.
    viewModel.state.observeData(this) { state: VideoViewModel.PlayerState ->
      binding.detailMenuFab.visibility = if (state.isShowFab) View.VISIBLE else View.GONE
      binding.detailMenuFab.setNewsButtonsVisible(state.params.isPlayable)

      binding.detailMenuFab.setFavoriteIcon(state.news.isFavorite)

      val news = state.news
      binding.titleTv.text = news.originalTitle
      binding.resourceName.text = news.resource.name
      binding.time.text = news.publicationTime
      // The next-video views are hidden again on each emission, so a new body load does not show a
      // stale card before the page finishes.
      binding.nextVideo?.root?.visibility = View.GONE
      binding.nextVideoTv?.visibility = View.GONE
      val nextNews = news.nextNews
      if (nextNews != null) {
        val nextVideo = binding.nextVideo
        if (nextVideo != null) {
          val image = nextVideo.image
          val firstImage = nextNews.images.firstOrNull()
          Glide.with(image)
            .load(firstImage?.url)
            .placeholder(R.drawable.ic_placeholder)
            .centerCrop()
            .into(image)
          nextVideo.title.text = nextNews.title
          nextVideo.footer.titleText.text = nextNews.resource.name
          nextVideo.footer.subtitleText.text = nextNews.publicationTime
          // The handler is built on each click from the current news and its next item.
          nextVideo.root.setOnClick {
            NewsClickHandler(this, news, nextNews)(it)
          }
        }
      }
      val sourceColor = news.resource.color
      binding.resourceName.setTextColor(sourceColor)
      binding.time.setTextColor(sourceColor)
      binding.divider.setBackgroundColor(sourceColor)
      // When the page finishes, RecommendedVisibilityUpdater shows the next-video views only if
      // this news has a nextNews.
      binding.webView?.loadHtmlBody(
        news.body, R.color.white, news.resource.color,
        onPageFinished = RecommendedVisibilityUpdater(binding, news)
      )
      binding.webView?.setOnTouchListener(VideoTouchListener(this))
      bindingPlayer.exoVolume.setImageResource(
        if (state.isVolume) R.drawable.ic_volume_on else R.drawable.ic_volume_off
      )
      binding.shadowView?.visibility = if (!state.showShadow) View.GONE else View.VISIBLE

      // The volume flag also drives playback: sound on plays the video, sound off pauses it.
      if (state.isVolume) {
        viewModel.playVideo()
      } else {
        viewModel.pauseVideo()
      }
    }

    viewModel.screenState.observeData(this) { screenState: VideoViewModel.ScreenState ->
      setLandscape(screenState.isLandscape)
    }

    bindingPlayer.root.setOnClick {
      viewModel.collapseMenu()
    }
    bindingPlayer.exoFullscreenButton.setOnClick {
      // Requests the opposite of the current orientation; the screenState observer performs the
      // switch, then the analytics event is sent.
      viewModel.setLandscape(!isLandscape())
      viewModel.execute(
        viewModel.sendAnalytics(AnalyticsEvent("fullscreen", mapOf("screen" to "details")))
      )
    }
    bindingPlayer.exoVolume.setOnClick {
      // The new volume is the opposite of the player's actual volume, not of the state flag, and
      // it is set only once a state exists; the analytics event is sent either way.
      viewModel.state.value?.let {
        viewModel.setVolume(!viewModel.simpleExoPlayer.hasVolume())
      }
      viewModel.execute(
        viewModel.sendAnalytics(AnalyticsEvent("sound", mapOf("screen" to "details")))
      )
    }
    val timeBar = bindingPlayer.controls.timeBar
    val activity = requireActivity()
    // The played part of the time bar takes the n7 theme color.
    timeBar.setPlayedColor(activity.getThemeColor(R.color.n7))

    viewModel.likeState.observeData(this) {
      binding.detailMenuFab.setLikeState(it)
    }

    viewModel.collapseMenuSubject.observeData(this) {
      binding.detailMenuFab.collapse()
    }

    // Moves the menu button up or down by the offset forwarded from the network error bar.
    viewModel.positionSubject.observeData(this) {
      binding.detailMenuFab.setBottomOffset(it)
    }
  }

  companion object
}
