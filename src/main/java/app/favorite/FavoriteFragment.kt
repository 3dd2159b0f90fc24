/*
 * Shows the user's favorite news as a swipe-to-refresh list and opens a chosen item in a bottom
 * sheet that hosts a detail fragment. The view model's state drives the refresh spinner and
 * rebuilds the list, and its openDetailEvents show the sheet, add the media fragment and expand
 * it. As ChooseThemeRouter, the fragment keeps pendingNews as a back stack: replaceMedia pushes
 * the previous news and goBack pops it. Collapsing the sheet, by back press or by drag, hides it,
 * removes the detail fragment and empties that stack.
 */
package app.favorite

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.choosetheme.nav.ChooseThemeRouter
import app.choosetheme.nav.MediaFragmentFactory
import app.model.Compilation
import app.model.News
import app.player.ext.addFragment
import app.player.ext.observeData
import app.player.ext.removeFragmentById
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.ui.attrs.bindCompilation
import app.ui.attrs.bindNews
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dev.chrisbanes.insetter.applyInsetter
import ru.rambler.featuring.databinding.FragmentFavoriteBinding
import ru.rambler.media_app.R

class FavoriteFragment : BaseFragment<FavoritesViewModel>(), ChooseThemeRouter {

    /**
     * Assigned in onViewCreated, so onBackPressed needs the view to have been created first.
     */
    private lateinit var bottomDetailSheetBehavior: BottomSheetBehavior<*>

    private val binding by viewBinding(FragmentFavoriteBinding::bind)

    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * News items replaced inside the detail sheet, with the most recent last, so goBack can return
     * to them in reverse order.
     */
    private val pendingNews = mutableListOf<News>()
    /**
     * Back first collapses an open sheet, and the sheet callback then does the cleanup; only a
     * collapsed sheet lets back reach the base class.
     */
    override fun onBackPressed() {
        if (bottomDetailSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) { //get state
            bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED // set state
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("ProtectedInFinal")
    override fun createViewModel(): FavoritesViewModel {
        // The custom factory is needed because FavoritesViewModel takes constructor dependencies
        // that the default factory cannot supply.
        val provider = ViewModelProviders.of(this, FavoriteViewModelFactory(FavoritesViewModel::class.java))
        return provider[FavoritesViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_favorite

    override fun openMedia(news: News, animate: Boolean, saveState: Boolean) {
        bindNews(news)
    }

    /**
     * Remembers the news being left before asking the view model to open the next one.
     */
    override fun replaceMedia(prevNews: News, nextNews: News, animate: Boolean) {
        pendingNews.add(prevNews)
        viewModel.openNewsDetail(nextNews)
    }

    /**
     * Reopens the last replaced news and drops it from the stack; with nothing stacked, it behaves
     * like a back press and collapses the sheet.
     */
    override fun goBack() {
        if (pendingNews.isNotEmpty()) {
            val nextNews = pendingNews.last()
            viewModel.openNewsDetail(nextNews)
            pendingNews.remove(nextNews)
        } else onBackPressed()
    }

    override fun openSection(section: Compilation, animate: Boolean) {
        bindCompilation(section)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefresh.applyInsetter {
            type(navigationBars = true) {
                margin()
            }
        }
        binding.emptyListView.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }

        binding.favoriteRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FavoriteFragment.adapter
        }

        bottomDetailSheetBehavior = BottomSheetBehavior.from(binding.dialogFavoriteDetail).apply {
            // Dragging is off on tablets, so there the sheet moves only through state changes made
            // in code.
            isDraggable = !isTablet()
        }

        // A detail fragment still in the container, for example one restored by the fragment
        // manager, needs its sheet made visible again.
        if (childFragmentManager.findFragmentById(R.id.containerFavoriteDetail) != null) {
            binding.dialogFavoriteDetail.isVisible = true
        }

        // Runs once, just before the first draw, so the sheet's height becomes MATCH_PARENT only
        // after the initial layout.
        OneShotPreDrawListener.add(binding.coordinatorFavorite) {
            binding.dialogFavoriteDetail.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))


        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state triggers cleanup, so the next detail opens in an empty
                // container with no leftover history.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.dialogFavoriteDetail.isVisible = false
                    removeFragmentById(R.id.containerFavoriteDetail)
                    pendingNews.clear()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        }
        // the callback is registered only once
        bottomDetailSheetBehavior.addBottomSheetCallback(bottomSheetCallback)


        with(viewModel) {
            // Each event adds a new detail fragment for the news's cluster type and expands the
            // sheet.
            openDetailEvents.observeData(this@FavoriteFragment) {
                binding.dialogFavoriteDetail.isVisible = true
                val fragment = MediaFragmentFactory.create(it.news.type.clusterType, it.news, false)
                addFragment(R.id.containerFavoriteDetail, fragment)
                bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            state.observeData(this@FavoriteFragment) {
                binding.swipeRefresh.isRefreshing = it.isLoading
                // A null list leaves the current items in place; only the loading flag is applied.
                val favoriteNews = it.favoriteNews ?: return@observeData

                with(adapter) {
                    // The list is rebuilt in full on every state, so each item's click callbacks
                    // refer to the current news objects.
                    clear()
                    // shows the new items
                    addAll(favoriteNews.map { news ->
                        NewsItem(news,
                            { item -> viewModel.openNewsDetail(item) },
                            { item -> viewModel.toggleFavoriteStatus(item) })
                    }
                    )
                    // The empty placeholder appears only when a non-null list has zero items.
                    binding.emptyListView.isVisible= (favoriteNews.isEmpty())
                }
            }
        }
    }
}
