/*
 * Shows one news item in a vertical list made of a header item and a web view item, with a
 * floating menu over it. createViewModel gets the DetailsViewModel and, only the first time its
 * state is empty, subscribes it to the local favorite, the network load, close clicks, the error
 * bar offset and the favorite status; every result lands in model.state or another observable
 * field. onViewCreated observes those fields: state rebuilds the list items and updates the menu,
 * while the others close the page, set the like state, collapse the menu or shift it. A scroll
 * listener reports reading to the end once and, at a 200-pixel offset, collapses the header by
 * publishing the title and fading the image. Back clears the published title before leaving
 * through the router.
 */
package app.details.text

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.Tier
import app.choosetheme.nav.ChooseThemeRouter
import app.player.ext.applySchedulers
import app.player.ext.canScrollDown
import app.player.ext.nonNullValue
import app.player.ext.observeData
import app.player.ext.repeat
import app.player.ext.setClickHandler
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.ui.attrs.findScheduleListener
import app.ui.fragmentargs.FragmentArgumentDelegate
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dev.chrisbanes.insetter.applyInsetter
import h.a.a.analytics.EventListAnalyticEvent
import unnamed.CommentLikeHandler
import unnamed.NewsFavoriteToggleAction
import ru.rambler.featuring.databinding.FragmentDetailsTextBinding
import app.model.NewsItem
import ru.rambler.media_app.R
import timber.log.Timber

class TextDetailsFragment : BaseFragment<DetailsViewModel>() {
    
    /**
     * Read through FragmentArgumentDelegate; createViewModel takes paperId from it for every load
     * and stores it in state as params.
     */
    var params: NewsItem by FragmentArgumentDelegate<NewsItem>()
    
    var isRecommended: Boolean by FragmentArgumentDelegate<Boolean>()
    
    private val binding by viewBinding(FragmentDetailsTextBinding::bind)
    
    private val adapter = GroupAdapter<GroupieViewHolder>()
    
    override fun getLayoutId() = R.layout.fragment_details_text
    
    /**
     * Holds the header item of the latest list rebuild, so the scroll listener can fade that
     * item's image; it stays null until content first arrives.
     */
    private var newsHeader: TextHeaderAdapter? = null
    
    /**
     * Remembers which side of the 200-pixel offset the list was on, so the title and the fade are
     * sent once per crossing and not on every scroll callback.
     */
    private var isHeaderCollapsed: Boolean = false
    
    private lateinit var router: ChooseThemeRouter
    
    override fun createViewModel(): DetailsViewModel {
        val model: DetailsViewModel = DetailsViewModel::class.java.let { viewModelClass ->
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory builds only DetailsViewModel; a request for any other class
                    // throws.
                    if (modelClass == viewModelClass) {
                        @Suppress("UNCHECKED_CAST")
                        return DetailsViewModelFactory(viewModelClass).create(modelClass) as T
                    }
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }).get(viewModelClass)
        }
        
        // A local copy, so the subscription lambdas below capture a single value.
        val params = params
        model.isRecommended = isRecommended
        // A view model that outlives its fragment (e.g. on rotation) is subscribed already; its
        // state is set from the first subscription on.
        if (model.state.value != null) return model
        
        model.addDisposable(
                model.featuringUseCase.getLocalFavorite(params.paperId)
                        .applySchedulers()
                        .subscribe(
                                {
                                    model.state.value = model.state.nonNullValue.copy(
                                            news = it,
                                            params = params,
                                            isChangedContent = true
                                    )
                                },
                                { model.processThrowable(it) }
                        )
        )
        
        // doOnSubscribe replaces the whole state with a fresh loading state, which drops any
        // fields set before it, including news from the local favorite.
        model.addDisposable(
                model.featuringUseCase.loadNews(params.paperId)
                        .applySchedulers()
                        .doOnSubscribe { model.state.value = DetailsViewModel.State(isLoading = true) }
                        .doFinally {
                            // Clearing isChangedContent after the load keeps later state
                            // emissions, such as favorite updates, from rebuilding the list items.
                            model.state.value = model.state.nonNullValue.copy(
                                    isLoading = false,
                                    isChangedContent = false
                            )
                        }
                        .subscribe(
                                {
                                    model.state.value = model.state.nonNullValue.copy(
                                            isLoading = false,
                                            news = it,
                                            params = params,
                                            isChangedContent = true
                                    )
                                    
                                    // Sent after state is updated, so the event carries the params
                                    // stored for this page.
                                    model.sendRecommendEvent("PageView", model.state.nonNullValue.params)
                                },
                                { model.processThrowable(it) }
                        )
        )
        
        model.addDisposable(
                model.closeClickSubject.getCloseState()
                        .applySchedulers()
                        .subscribe {
                            model.closePage.call()
                        }
        )
        
        model.addDisposable(
                model.networkErrorBarOffsetSubject.getNetworkErrorBarOffset()
                        .applySchedulers()
                        .subscribe {
                            model.networkErrorBarOffset.value = it
                        }
        )
        
        val paperId = params.paperId
        // Updates isFavorite in place on the news already in state and re-emits the state through
        // repeat, so observers refresh the favorite icon. Nothing happens if no news is loaded
        // yet, a failed result counts as not favorite, and a stream error is only logged.
        model.addDisposable(
                model.featuringUseCase.getFavorite(paperId)
                        .applySchedulers()
                        .subscribe(
                                { result ->
                                    model.state.value?.news?.let { news ->
                                        news.isFavorite = result.getOrNull()?.isFavorite == true
                                        model.state.repeat()
                                    }
                                },
                                { th -> Timber.wtf(th) }
                        )
        )
        
        return model
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved on attach because onBackPressed calls router.goBack and would fail if it were
        // unset.
        router = findScheduleListener()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
        )
        
        // A click on any list item hides the details.
        adapter.setClickHandler { _, _ ->
            viewModel.hideDetails()
        }
        
        // Each state change that carries content refreshes this adapter's items.
        binding.recyclerView.adapter = adapter
        
        binding.recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    
                    // True means the scroll-end report has not been sent yet; it turns false after
                    // the first report, so the three events fire at most once per listener.
                    private var isScrollEndSent = true
                    
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (isScrollEndSent) {
                            // Checked on every scroll state change; once the list cannot scroll
                            // further down, the reader is taken to have reached the end.
                            val canScrollDown = recyclerView.canScrollDown()
                            if (!canScrollDown) {
                                isScrollEndSent = false
                                viewModel.logEvent("read", "scroll_end", "detail", Tier.SECONDARY)
                                viewModel.trackEvent(
                                        viewModel.eventListRequestTransformer.toAnalyticsEvent(EventListAnalyticEvent("details_scroll_end"))
                                )
                                viewModel.sendRecommendEvent("PageRead", viewModel.state.nonNullValue.params)
                            }
                        }
                    }
                    
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        
                        // Every scroll movement hides the details, whatever its direction.
                        viewModel.hideDetails()
                        
                        // Pixels scrolled from the top of the content: at 250 the header
                        // collapses, at 150 it expands, and exactly 200 counts as collapsed.
                        val verticalOffset = recyclerView.computeVerticalScrollOffset()
                        
                        if (verticalOffset >= 200) {
                            if (!isHeaderCollapsed) {
                                isHeaderCollapsed = true
                                
                                viewModel.state.nonNullValue.news?.title?.let {
                                    // The collapsed header's title is published here; expanding
                                    // and onBackPressed publish an empty string to clear it.
                                    viewModel.titleSubject.onNext(it)
                                }
                                
                                newsHeader?.let {
                                    // Fades the header image out over 400 ms; expanding fades it
                                    // back in at the same speed.
                                    it.imageView.animate().alpha(0F).setDuration(400L)
                                }
                            }
                        }
                        if (verticalOffset < 200) {
                            if (isHeaderCollapsed) {
                                isHeaderCollapsed = false
                                
                                viewModel.titleSubject.onNext("")
                                
                                newsHeader?.let {
                                    it.imageView.animate().alpha(1F).setDuration(400L)
                                }
                            }
                        }
                    }
                }
        )
        
        
        // Each menu button gets a handler built with this fragment and an index.
        binding.detailMenuFab.apply {
            setMoreNewsBtnListener(CommentLikeHandler(0, this@TextDetailsFragment)::invoke)
            setLessNewsBtnListener(CommentLikeHandler(1, this@TextDetailsFragment)::invoke)
            setFavoriteNewsBtnListener(NewsFavoriteToggleAction(0, this@TextDetailsFragment)::invoke)
            setShareNewsBtnListener(NewsFavoriteToggleAction(1, this@TextDetailsFragment)::invoke)
        }
        
        // The list is padded for both system bars, the background sits below the status bar, and
        // the anchor sits above the navigation bar.
        binding.recyclerView.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding(vertical = true)
            }
        }
        binding.rootBackground.applyInsetter {
            type(statusBars = true) {
                margin(vertical = true)
            }
        }
        binding.anchor.applyInsetter {
            type(navigationBars = true) {
                margin(vertical = true)
            }
        }
        
        viewModel.state.observeData(this) { state ->
            if (state.news != null && state.params != null) {
                binding.detailMenuFab.isVisible = true
                // The news buttons show only for playable items.
                binding.detailMenuFab.setNewsButtonsVisible(state.params.isPlayable)
                binding.detailMenuFab.setFavoriteIcon(state.news.isFavorite)

                // Items are rebuilt only for new content, or into the empty adapter of a fragment
                // made anew for a kept view model; other state changes just refresh the menu.
                if (state.isChangedContent || adapter.itemCount == 0) {
                    with(state.news) {
                        // The list is cleared before new items are added, and newsHeader is
                        // replaced, so the scroll fade targets the header that is now shown.
                        adapter.clear()
                        
                        newsHeader = TextHeaderAdapter(this)
                        
                        adapter.add(newsHeader!!)
                        
                        adapter.add(TextWebViewItem(this) {
                            viewModel.hideDetails()
                        })
                    }
                }
            } else
                binding.detailMenuFab.isVisible = false
            
        }
        
        // closePage fires when closeClickSubject emits, through the subscription made in
        // createViewModel.
        viewModel.closePage.observeData(this) {
            onBackPressed()
        }
        
        viewModel.likeSubject.observeData(this) {
            binding.detailMenuFab.setLikeState(it)
        }
        
        viewModel.dismissEvent.observeData(this) {
            binding.detailMenuFab.collapse()
        }
        
        // The offset from networkErrorBarOffsetSubject moves the menu up by that much.
        viewModel.networkErrorBarOffset.observeData(this) {
            binding.detailMenuFab.setBottomOffset(it)
        }
    }
    
    override fun onBackPressed() {
        // Clears any collapsed title so it does not stay shown after leaving.
        viewModel.titleSubject.onNext("")
        router.goBack()
    }
    
    companion object {
        @JvmStatic
        fun requireViewModel(fragment: TextDetailsFragment): DetailsViewModel = fragment.viewModel
    }
}
