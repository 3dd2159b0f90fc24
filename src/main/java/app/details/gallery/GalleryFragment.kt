/*
 * Shows a news gallery as a horizontal pager with an opening page, one page per non-primary image
 * and, when a recommendation exists, a page leading to the next news item. createViewModel gets
 * the view model and, only while its state is still null, starts the loads and event streams that
 * fill that state. onViewCreated builds the pager and menu button, then rebuilds the pages when
 * the state reports new content. Scrolling and snapping report the visible page to the view model,
 * which sets the shared title from it. The router, taken in onAttach, handles going back and
 * opening the next item.
 */
package app.details.gallery

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.choosetheme.nav.ChooseThemeRouter
import app.details.gallery.GalleryViewModel.Position
import app.details.skeleton.SkeletonAdapter
import app.player.ext.applySchedulers
import app.player.ext.nonNullValue
import app.player.ext.observeData
import app.player.ext.repeat
import app.player.ext.setClickHandler
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.recycler.attachSnapPositionListener
import app.presentation.view.SnapPositionListener
import app.ui.attrs.findScheduleListener
import app.ui.fragmentargs.FragmentArgumentDelegate
import com.google.android.material.internal.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.rambler.featuring.databinding.FragmentDetailsGalleryBinding
import app.model.ImageType
import app.model.NewsItem
import app.model.News
import app.model.PaperType
import ru.rambler.media_app.R
import timber.log.Timber
import unnamed.LikeToggleAction
import unnamed.NewsToggleAction

class GalleryFragment : BaseFragment<GalleryViewModel>() {
    /**
     * Assigned in onAttach, so it must not be read before the fragment is attached.
     */
    private lateinit var router: ChooseThemeRouter
    private val binding: FragmentDetailsGalleryBinding by viewBinding(FragmentDetailsGalleryBinding::bind)
    /**
     * Read from the fragment arguments; paperId keys every load below and the whole item is copied
     * into the state.
     */
    var params: NewsItem by FragmentArgumentDelegate()
    var isRecommended: Boolean by FragmentArgumentDelegate()
    /**
     * Belongs to the fragment instance rather than its view, so a recreated view reattaches pages
     * already added, while a fragment made anew starts with an empty adapter.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutId(): Int = R.layout.fragment_details_gallery

    override fun onBackPressed() {
        router.goBack()
    }

    /**
     * The view model may outlive this fragment, so the null-state check makes the subscriptions
     * below start once per view model, all held through addDisposable; isRecommended is copied on
     * every call.
     */
    override fun createViewModel(): GalleryViewModel = ViewModelProvider(this, DetailsViewModelFactory(GalleryViewModel::class.java))[GalleryViewModel::class.java].also {
        it.isRecommended = isRecommended
        if (it.state.value == null) {
            // The locally stored copy is posted with isChangedContent true so pages can be built
            // from it before the network load finishes.
            it.addDisposable(it.featuringUseCase.getLocalFavorite(params.paperId).applySchedulers()
                .subscribe({ news ->
                    it.state.value = it.state.nonNullValue.copy(
                        news = news, params = params, isChangedContent = true
                    )
                }, { t -> it.processThrowable(t) }))
            // The article and its recommendations load in parallel on the io scheduler; the zip
            // keeps only the first recommendation as nextNews, null for an empty list, and a
            // failure of either goes to processThrowable.
            it.addDisposable(
                Single.zip(
                    it.featuringUseCase.loadNews(params.paperId).subscribeOn(Schedulers.io()),
                    it.featuringUseCase.loadRecommend(params.paperId, PaperType.GALLERY).subscribeOn(Schedulers.io()),
                    { news: News, nextNews: List<News> -> news.apply { this.nextNews = nextNews.firstOrNull() } }).observeOn(
                    AndroidSchedulers.mainThread()
                ).doOnSubscribe { _ ->
                    it.state.value = GalleryViewModel.State(isLoading = true)
                }.doFinally {
                    // Runs after the success handler, so observers see isChangedContent true once
                    // and false afterwards; later re-posts of this state then do not rebuild the
                    // pages.
                    it.state.value = it.state.nonNullValue.copy(
                        isLoading = false, isChangedContent = false
                    )
                }.subscribe({ news: News ->
                    it.state.value = it.state.nonNullValue.copy(
                        isLoading = false,
                        news = news,
                        params = params,
                        isChangedContent = true,
                    )
                    // Logged only when the screen was opened as a recommendation; see
                    // sendRecommendEvent.
                    it.sendRecommendEvent("PageView", params)
                }, { t: Throwable -> it.processThrowable(t) })
            )

            it.addDisposable(it.networkErrorBarOffsetSubject.getNetworkErrorBarOffset()
                .applySchedulers()
                .subscribe(it.networkErrorBarOffset::setValue))

            // A close signal triggers closePage, which the fragment turns into router.goBack, and
            // clears the title.
            it.addDisposable(it.closeClickSubject.getCloseState().applySchedulers().subscribe { _ ->
                it.closePage.call()
                it.titleSubject.setTitle("")
            })

            // The favorite flag is written into the existing news object instead of copying the
            // state, so isChangedContent keeps its value; a failed result or missing item counts
            // as not favorite, and stream errors are only logged.
            it.addDisposable(it.featuringUseCase.getFavorite(params.paperId).applySchedulers()
                .subscribe({ result ->
                    it.state.value?.news?.let { news ->
                        news.isFavorite = result.getOrNull()?.isFavorite == true
                        it.state.repeat() // уведомляем observer о изменении
                    }
                }) { t ->
                    Timber.wtf(t)
                }
            )

            // The sheet offset matters only on an image page: an offset of 0.5 clears the title,
            // while 1.0 shows the news title.
            it.addDisposable(
                it.detailSheetOffsetChange.getDetailSheetOffsetState()
                    .applySchedulers().subscribe { offset ->
                        when (it.currentPagePosition) {
                            Position.MAIN -> Unit
                            Position.IMAGE -> {
                                if (offset < 1)
                                    it.titleSubject.setTitle("")
                                else
                                    it.titleSubject.setTitle(it.state.nonNullValue.news?.title ?: "")
                            }
                            Position.SEE_ALSO -> Unit
                        }
                    }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here, before onViewCreated registers any observer that uses the router.
        this.router = findScheduleListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.run {
                setHasFixedSize(true)
                val snapHelper = PagerSnapHelper()
                val layoutManager: LinearLayoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // Checks run in order, so the last page wins: with five items, item 4 fully shown
                // reports SEE_ALSO, even when that page is an image because there is no next news.
                // Mid-swipe the first fully visible position is RecyclerView.NO_POSITION, so then
                // only a dx of zero or less reports MAIN.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                            viewModel.onPositionChanged(Position.SEE_ALSO.also { viewModel.currentPagePosition = it })
                        } else if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 1) {
                            viewModel.onPositionChanged(Position.IMAGE.also { viewModel.currentPagePosition = it })
                        } else if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || dx <= 0) {
                            viewModel.onPositionChanged(Position.MAIN.also { viewModel.currentPagePosition = it })
                        }
                    }
                })
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
                // Snapping has just two outcomes: every page after the first, the last one
                // included, is reported as IMAGE.
                attachSnapPositionListener(
                    snapHelper,
                    SnapPositionListener.NotifyMode.NOTIFY_ON_SCROLL
                ) {
                    if (it > 0) {
                        viewModel.currentPagePosition = Position.IMAGE
                        viewModel.onPositionChanged(viewModel.currentPagePosition)
                    } else {
                        viewModel.currentPagePosition = Position.MAIN
                        viewModel.onPositionChanged(viewModel.currentPagePosition)
                    }
                }
                adapter = this@GalleryFragment.adapter.apply {
                    setClickHandler(ScrollResetAction(this@GalleryFragment))
                }
            }

            // Pads the gallery by the top system inset so content starts below it; the insets are
            // returned unconsumed.
            ViewUtils.doOnApplyWindowInsets(coordinatorGallery) { insetView, insets, _ ->
                insetView.updatePadding(top = insets.systemWindowInsetTop)
                insets
            }

            // Each menu action collapses the menu button after it runs.
            detailMenuFab.run {
                setMoreNewsBtnListener { LikeToggleAction(0, this@GalleryFragment).invoke(it); collapse() }
                setLessNewsBtnListener { LikeToggleAction(1, this@GalleryFragment).invoke(it); collapse() }
                setFavoriteNewsBtnListener { NewsToggleAction(0, this@GalleryFragment).invoke(); collapse() }
                setShareNewsBtnListener { NewsToggleAction(1, this@GalleryFragment).invoke(); collapse() }
            }

            // emitClose only posts to fabSubject, so a tap on the root collapses the menu button;
            // the page itself closes through closePage.
            root.setOnClick { viewModel.emitClose() }
        }

        // The State is destructured in declaration order: isLoading, news, params,
        // isChangedContent.
        viewModel.state.observeData(this) { (isLoading, galleryNews, params, isNewData) ->
            if (galleryNews != null && params != null) {
                with(binding.detailMenuFab) {
                    visibility = View.VISIBLE
                    setNewsButtonsVisible(params.isPlayable)
                    setFavoriteIcon(galleryNews.isFavorite)
                }
                // Pages are rebuilt only on a fresh load, or into the empty adapter of a fragment
                // made anew for a kept view model once its view has its height, not on favorite
                // updates that re-post the same state.
                if (isNewData || adapter.itemCount == 0 && view.height > 0) {
                    adapter.clear()
                    adapter.add(GalleryFirstItem(news = galleryNews) { viewModel.emitClose() })
                    // Image pages take the full view height, which is why a rebuild waits for a
                    // laid-out view with a height above zero.
                    adapter.addAll(galleryNews.images
                        .filter { it.imageType != ImageType.PRIMARY }
                        .map {
                            GalleryImageItem(
                                slide = it,
                                height = view.height
                            ) { viewModel.emitClose() }
                        })

                    val nextNews: News? = galleryNews.nextNews
                    if (nextNews != null) {
                        // The next-news page logs its title as a details event before the router
                        // replaces this item with the next one.
                        adapter.add(
                            GalleryLastItem(news = nextNews) {
                                viewModel.sendDetailsEvent(nextNews.title)
                                router.replaceMedia(galleryNews, nextNews, false)
                            }
                        )
                    }
                }
            } else {
                // With no news the skeleton appears only while loading, so after a failed load the
                // pages stay as they were; the menu button is hidden either way.
                if (isLoading) {
                    adapter.clear()
                    adapter.add(SkeletonAdapter())
                }

                with(binding.detailMenuFab) {
                    visibility = View.GONE
                }
            }
        }

        // The state reaches a fragment made anew before its first layout, so it comes again after
        // it.
        view.doOnLayout { viewModel.state.repeat() }

        viewModel.likeSubject.observeData(this) {
            binding.detailMenuFab.setLikeState(it)
        }

        viewModel.fabSubject.observeData(this) {
            binding.detailMenuFab.collapse()
        }

        viewModel.networkErrorBarOffset.observeData(this) {
            binding.detailMenuFab.setBottomOffset(it)
        }

        viewModel.closePage.observeData(this) {
            router.goBack()
        }
    }

    /**
     * Exposes the view model through a static method for Java callers.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(fragment: GalleryFragment): GalleryViewModel = fragment.viewModel
    }
}
