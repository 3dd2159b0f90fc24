/*
 * Hosts a stories screen: a vertical list whose only row is a teaser carousel, with two bottom
 * sheets over it, one for recommended stories and one for the detail of an opened item.
 * FeaturingViewModel drives the screen. Its state rebuilds the carousel items, and its open events
 * build a detail fragment that goes into the detail sheet. Lifecycle callbacks and sheet state
 * changes start or stop the carousel's auto-scroll and video playback. prevNewsList holds the
 * items the detail sheet replaced, so goBack can return to them; it is cleared whenever the detail
 * sheet collapses.
 */
package app.feature.story

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.choosetheme.nav.ChooseThemeRouter
import app.choosetheme.nav.MediaFragmentFactory
import app.featuring.tops.LoadingStateListener
import app.carousel.ui.AuthoredTitleNewsItem
import app.carousel.ui.BigTitleNewsItem
import app.carousel.ui.PictureAnnouncementItem
import app.carousel.ui.PlainTitleNewsItem
import app.carousel.ui.SubtitleNewsItem
import app.carousel.ui.TeaserCarouselItem
import app.carousel.ui.TeaserDelegate
import app.news.compilation.CompilationFragment
import app.player.ext.addFragment
import app.player.ext.hasNoValue
import app.player.ext.observeData
import app.player.ext.releasePlayer
import app.player.ext.removeFragment
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.ui.fragmentargs.FragmentOptionalArgumentDelegate
import app.ui.insets.applyInsets
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import InsetType
import ru.rambler.featuring.databinding.FragmentStoriesBinding
import app.model.Compilation
import app.model.NewEventParams
import app.model.News
import ru.rambler.featuring.domain.NewsIdParams
import androidx.lifecycle.ViewModelProviders
import app.model.PaperKind
import ru.rambler.featuring.domain.PaperType
import ru.rambler.media_app.R

/**
Экран с историями
 */
class StoriesFragment : BaseFragment<FeaturingViewModel>(), ChooseThemeRouter {

    override fun getLayoutId(): Int = R.layout.fragment_stories

    var params by FragmentOptionalArgumentDelegate<NewEventParams>()
    var paperType by FragmentOptionalArgumentDelegate<PaperType>()

    private val binding by viewBinding(FragmentStoriesBinding::bind)

    private lateinit var bottomRecommendSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomDetailSheetBehavior: BottomSheetBehavior<*>

    /**
     * Seeds the view model only where its values are still empty, so a retained view model is not
     * reloaded and its carousel state is not reset. When both optional arguments are present, it
     * posts an open event so the detail sheet opens with that item once onViewCreated starts
     * observing.
     */
    override fun createViewModel() = ViewModelProviders.of(this, FeaturingViewModelFactory(FeaturingViewModel::class.java)).get(FeaturingViewModel::class.java).also { viewModel ->
        if (viewModel.state.hasNoValue) {
            viewModel.state.setValue(FeaturingViewModel.State(isLoading = true))
            viewModel.loadStoryTops()
        }
        if (viewModel.startCarouselEvent.hasNoValue) { // первая подгрузка
            viewModel.setRecommendNewsState(FeaturingViewModel.RootFragmentState.TOP)
        }
        params?.let { params ->
            paperType?.let { paperType ->
                viewModel.openDetailNews.setValue(
                    FeaturingViewModel.OpenDetailNews(
                        newsParams = params,
                        paperType = paperType,
                        isRecommended = false,
                    )
                )
            }
        }
    }

    private lateinit var teaserCarousel: TeaserCarouselItem
    var selectedIndex = 0

    /**
     * Property initializers run when the fragment is constructed, so teaserAdapter and
     * recycledViewPool already exist here even though they are declared below. teaserCarousel must
     * be set before onStart, onStop or any view callback touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teaserCarousel = TeaserCarouselItem(
            adapter = teaserAdapter,
            scrollCallback = PageChangeHandler(this),
            recycledViewPool = recycledViewPool,
        )
    }

    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val teaserAdapter = GroupAdapter<GroupieViewHolder>()
    private val recommendAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Each TeaserDelegate in teaserAdapter is told whether it should play. Only the one at
     * position plays, and null pauses all of them. For example, with 5 items and position 2, only
     * index 2 gets playWhenReady = true. Items that are not TeaserDelegate are skipped but still
     * count as indices.
     */
    fun updateTeaserPlayback(position: Int?) {
        val count = teaserAdapter.itemCount
        if (count <= 0) return

        for (i in 0 until count) {
            (teaserAdapter.getItem(i) as? TeaserDelegate)?.apply {
                player.playWhenReady = position != null && i == position
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (i in 0 until teaserAdapter.itemCount) {
            (teaserAdapter.getItem(i) as? TeaserDelegate)?.apply {
                // Detaches the view from the player before releasing it, so the view no longer
                // refers to a released player.
                playerView?.player = null
                player.releasePlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        updateTeaserPlayback(null)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only the teaser that was last selected, which selectedIndex keeps across pause
        // and resume.
        updateTeaserPlayback(selectedIndex)
    }

    override fun onStop() {
        // Auto-scroll stops before super.onStop, and onStart restarts it before super.onStart, so
        // scrolling runs only while the fragment is started.
        teaserCarousel.stopAutoScroll()
        super.onStop()
    }

    /**
     * Every detail screen goes through here. The fragment is put into containerDetail, the sheet
     * is expanded to show it, and the carousel stops moving underneath.
     */
    private fun openDetailFragment(fragment: Fragment) {
        addFragment(R.id.containerDetail, fragment)
        bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        teaserCarousel.stopAutoScroll()
    }

    /**
     * A stack of items that replaceMedia pushes and goBack pops, newest last.
     */
    private val prevNewsList: MutableList<News> = mutableListOf()

    /**
     * Back closes the innermost open layer first: the detail sheet, then the recommend sheet, and
     * only then the default handling.
     */
    override fun onBackPressed() {
        if (bottomDetailSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomRecommendSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomRecommendSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            teaserRv.apply {
                adapter = recommendAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                // увеличиваем mTouchSlop списка в 8 раз
                (RecyclerView::class.java.getDeclaredField("mTouchSlop").also {
                    it.isAccessible = true
                }.get(this) as Int * 8).let {
                    RecyclerView::class.java.getDeclaredField("mTouchSlop").also {
                        it.isAccessible = true
                    }.set(this, it)
                }
            }

            // отступы под статус бар и навигационную панель
            swipeRefresh.applyInsets(InsetType.STATUS_BAR)
            dialogRecommendContainer.applyInsets(InsetType.NAVIGATION_BAR)

            // A pull-to-refresh reloads the recommended details. The spinner stops when a new
            // state arrives with isLoading false.
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshRecommendedDetails()
            }
            // The sheet cannot be hidden, so it is always at least peeking. Its height and
            // peekHeight are set in doOnPreDraw because coordinatorMap has no measured height
            // until layout has run.
            bottomRecommendSheetBehavior = BottomSheetBehavior.from(dialogRecommend).apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                coordinatorMap.doOnPreDraw {

                    // высота пика шторки с рекомендованными сюжетами
                    peekHeight = resources.getDimensionPixelSize(R.dimen.recommend_sheet_peek_height)
                    dialogRecommend.layoutParams.height = coordinatorMap.height
                    dialogDetail.layoutParams.height = coordinatorMap.height
                }
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        with(dialogRecommend) {
                            val dismiss = findViewById<View>(R.id.dismiss)
                            // The when reads the behavior's current state. dismiss is made
                            // invisible rather than gone, so it keeps its layout space when
                            // expanded.
                            when (state) {
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    background = context.getDrawable(R.drawable.bg_selected_seats_sheet)
                                    dismiss.isVisible = true
                                    teaserCarousel.startAutoScroll()
                                    viewModel.setRecommendNewsState(FeaturingViewModel.RootFragmentState.TOP)
                                }
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    dismiss.isInvisible = true
                                    background =
                                        context.getDrawable(R.drawable.bg_selected_seats_sheet_expanded)
                                    viewModel.onSendExpandedEvent()
                                    teaserCarousel.stopAutoScroll()
                                    viewModel.setRecommendNewsState(FeaturingViewModel.RootFragmentState.RECOMMEND_NEWS)
                                }
                                else -> Unit
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                })
            }

            // Dragging is turned off when isLandscape() is true, so the sheet then moves only
            // through code such as openDetailFragment and onBackPressed.
            bottomDetailSheetBehavior = BottomSheetBehavior.from(dialogDetail).apply {
                isDraggable = !isLandscape()

                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                teaserCarousel.stopAutoScroll()
                            }
                            // A collapsed detail sheet ends the detail session. The sheet view is
                            // hidden through carouselVisible, its fragment is removed, the
                            // carousel moves again and the replacement history is dropped.
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                viewModel.setCarouselVisible(false)
                                removeFragment(R.id.containerDetail)
                                teaserCarousel.startAutoScroll()
                                prevNewsList.clear()
                            }
                            else -> Unit
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Forwards each slide offset from BottomSheetCallback, which is -1 to 1,
                        // so the view model can react to the sheet's position.
                        viewModel.onDetailSheetOffsetChanged(slideOffset)
                    }
                })
            }
            // Builds the detail fragment for the event's paper type and opens it. The dialogDetail
            // view is shown first through carouselVisible.
            viewModel.openDetailNews.observeData(viewLifecycleOwner) { event ->
                viewModel.setCarouselVisible(true)
                MediaFragmentFactory.create(
                    type = event.paperType,
                    params = event.newsParams,
                    isRecommended = event.isRecommended,
                ).also(::openDetailFragment)
            }
            viewModel.openCompilation.observeData(viewLifecycleOwner) { args ->
                viewModel.setCarouselVisible(true)
                openDetailFragment(CompilationFragment.create(args.news, args.isRecommended))
            }
            // An item inside a compilation is opened by id alone: its NewsIdParams holds only
            // compilation.id, and the fragment type comes from compilation.type.clusterType.
            viewModel.openCompilationItem.observeData(viewLifecycleOwner) { event ->
                viewModel.setCarouselVisible(true)
                val params = with(event) {
                    NewsIdParams(
                        paperId = compilation.id,
                    )
                }
                MediaFragmentFactory.create(
                    type = event.compilation.type.clusterType,
                    params = params,
                    isRecommended = event.isRecommended
                ).also(::openDetailFragment)
            }
            viewModel.carouselVisible.observeData(viewLifecycleOwner) { isVisible ->
                dialogDetail.isVisible = isVisible
            }
            // The refresh indicator always follows isLoading. A null or empty list leaves both
            // adapters as they were, so the last carousel stays on screen.
            viewModel.state.observeData(viewLifecycleOwner) { state ->
                swipeRefresh.isRefreshing = state.isLoading
                val newsItemList = state.listNews
                if (!newsItemList.isNullOrEmpty()) {
                    // чистим перед добавлением
                    recommendAdapter.clear()
                    // Both adapters are cleared first, so each rebuild does not append a second
                    // copy of the items. The teasers that clear() drops release their players
                    // (TeaserDelegate, as they leave the adapter).
                    teaserAdapter.clear()
                    val showAction = PaperShowAction(this@StoriesFragment)
                    // The display type chooses the carousel cell. VIDEO gets a player-backed
                    // TeaserDelegate, PICTURE_ANNOUNCEMENT and GALLERY share one layout, and any
                    // type not listed falls back to SubtitleNewsItem. Only COMPILATION items get
                    // NewsOpenAction bound to their own news; all the others share one
                    // PaperShowAction.
                    newsItemList.map { news ->

                        // определяем вид итема по типу новости
                        teaserAdapter.add(
                            when (news.type.displayType) {
                                // карусельные превью
                                PaperKind.VIDEO -> TeaserDelegate(
                                    news = news,
                                    context = requireContext(),
                                    cacheDataSourceFactory = viewModel.exoPlayerCache.getCacheManager(),
                                    clickListener = showAction,
                                    playVideo = ReloadAction(this@StoriesFragment),
                                )
                                PaperKind.PICTURE_ANNOUNCEMENT, PaperKind.GALLERY -> {
                                    PictureAnnouncementItem(
                                        news = news,
                                        clickListener = showAction
                                    )
                                }
                                PaperKind.COMPILATION -> SubtitleNewsItem(
                                    news = news,
                                    clickListener = NewsOpenAction(this@StoriesFragment, news),
                                )
                                PaperKind.NUMBER -> BigTitleNewsItem(news, showAction)
                                PaperKind.QUOTE -> AuthoredTitleNewsItem(news, showAction)
                                PaperKind.SHORT_ANNOUNCEMENT -> {
                                    PlainTitleNewsItem(
                                        news = news,
                                        clickListener = showAction,
                                    )
                                }
                                else -> SubtitleNewsItem(news, showAction)
                            }
                        )
                    }

                    // recommendAdapter holds a single row, the carousel, which shows the
                    // teaserAdapter just filled.
                    recommendAdapter.add(teaserCarousel)
                }
            }
            // A true value restarts auto-scroll and a false value stops it.
            viewModel.hideRecommendNewsEvent.observeData(viewLifecycleOwner) { shouldHide ->
                if (shouldHide) {
                    teaserCarousel.startAutoScroll()
                } else {
                    teaserCarousel.stopAutoScroll()
                }
            }

            // The loading flag goes to whatever fragment is in R.id.container, and only if that
            // fragment implements LoadingStateListener. Otherwise the event is ignored.
            viewModel.startCarouselEvent.observeData(viewLifecycleOwner) {
                (childFragmentManager.findFragmentById(R.id.container)
                        as? LoadingStateListener)
                    ?.setLoading(it)
            }

            // Collapsing both sheets returns the screen to the carousel. The detail sheet's
            // collapse callback then also removes its fragment.
            viewModel.scrollToTopEvent.observeData(viewLifecycleOwner) {
                bottomRecommendSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Compilations go to openStoryDetail. Any other item is posted as an OpenDetailNews event
     * carrying the news itself as params, which the openDetailNews observer turns into a detail
     * fragment.
     */
    override fun openMedia(news: News, isCompilation: Boolean, isRecommended: Boolean) {
        if (isCompilation) {
            viewModel.openStoryDetail(news, isRecommended)
        } else {
            viewModel.openDetailNews.setValue(
                FeaturingViewModel.OpenDetailNews(
                    newsParams = news,
                    paperType = news.type.clusterType,
                    isRecommended = isRecommended,
                )
            )
        }
    }

    /**
     * The current item is pushed onto the stack before the next one loads, so goBack can reload it
     * later.
     */
    override fun replaceMedia(prevNews: News, nextNews: News, isRecommended: Boolean) {

        prevNewsList.add(prevNews)
        viewModel.loadNewsPaper(nextNews.id, isRecommended)
    }

    override fun onStart() {
        teaserCarousel.startAutoScroll()
        super.onStart()
    }

    /**
     * Pops the newest replaced item and reloads it with isRecommended false. With an empty stack
     * it behaves like Back, which first collapses the detail sheet. For example, after replacing A
     * with B and then B with C, two calls reload B and then A, and a third collapses the sheet.
     */
    override fun goBack() {
        if (prevNewsList.isNotEmpty()) {
            val prevNews = prevNewsList.last()
            viewModel.loadNewsPaper(prevNews.id, false)
            prevNewsList.removeAt(prevNewsList.lastIndex)
        } else {
            onBackPressed()
        }
    }

    /**
     * Only passes the request to the view model, which decides what opens next.
     */
    override fun openSection(compilation: Compilation, isRecommended: Boolean) {
        viewModel.requestCompilation(compilation, isRecommended)
    }

    companion object
}
