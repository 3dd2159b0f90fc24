/*
 * Runs the search screen. Debounced text from the search field drives the view model's search
 * state, and each state is rendered as a list of SearchNewsDelegate items. Streams observed
 * through observeData toggle the spinner, the start and empty placeholders, the no-internet bar,
 * and the swap between the search bar and the detail toolbar. Each detail event adds a media
 * fragment inside a bottom sheet. As a ChooseThemeRouter, the fragment keeps pendingNews as a back
 * stack: replaceMedia pushes, goBack pops, and collapsing the sheet clears it. The text
 * subscription is created in onViewCreated and disposed in onDestroyView.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.choosetheme.nav.ChooseThemeRouter
import app.choosetheme.nav.MediaFragmentFactory
import app.di.factory.NetworkState
import app.model.Compilation
import app.model.News
import app.player.ext.addFragment
import app.player.ext.observeData
import app.player.ext.setOnClick
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.rx.bind.TextChangesSubscribe
import app.ui.attrs.bindCompilation
import app.ui.attrs.bindNews
import app.ui.binding.SearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.rambler.media_app.R
import timber.log.Timber
import unnamed.ApplyInsetsSecondaryAction
import unnamed.FavoriteUpdateHandler
import java.util.concurrent.TimeUnit

class SearchFragment :
    BaseFragment<FeaturingSearchViewModel>(),
    ChooseThemeRouter {

    override fun getLayoutId(): Int = R.layout.fragment_search

    /**
     * One adapter lives as long as the fragment. It is attached to the recycler each time the view
     * is created and is refilled on every state emission.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Assigned in onViewCreated, so a call to onBackPressed before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomDetailSheetBehavior:
        BottomSheetBehavior<out View>

    private val binding : SearchBinding by viewBinding(SearchBindingFactory)

    /**
     * Holds the news items that were replaced in the detail sheet, newest last. goBack reopens
     * from the end, and a collapse of the sheet empties the list.
     */
    private val pendingNews = mutableListOf<News>()

    /** The search field's text changes, disposed with the view. */
    private var searchTextDisposable: Disposable? = null

    /**
     * SearchViewModelFactory accepts only FeaturingSearchViewModel's class and builds it from the
     * featuring component.
     */
    override fun createViewModel(): FeaturingSearchViewModel =
        ViewModelProviders.of(this, SearchViewModelFactory(FeaturingSearchViewModel::class.java))
            .get(FeaturingSearchViewModel::class.java)

    override fun onBackPressed() {
        // Any state other than collapsed (expanded, dragging, settling and so on) is collapsed
        // first. Back reaches the base handling only once the sheet is already collapsed.
        if (bottomDetailSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // window insets for the refresh layout and the search bar
            swipeRefresh.applyInsetter(ApplyInsetsSecondaryAction.APPLY_INSETS_PRIMARY)
            searchAppBar.applyInsetter(ApplyInsetsSecondaryAction.APPLY_INSETS_ALTERNATE)
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.n2))
            // Pull-to-refresh stays off and is enabled only while the state reports loading, so
            // the spinner serves purely as a loading indicator.
            swipeRefresh.isEnabled = false
            closeBt.setOnClick { onBackPressed() }

            // Each change is trimmed, and only the value left after 600 ms without further typing
            // passes on. For example, typing "cats" quickly yields a single search for "cats".
            // Results are delivered on the main thread.
            searchTextDisposable = Observable.create(TextChangesSubscribe(searchEt))
                .map { if (it.isNotEmpty()) it.trim().toString() else it.toString() }
                .debounce(600, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (it.isEmpty()) {
                        // An empty query is sent without force, while any non-empty one is sent
                        // with force = true.
                        viewModel.updateSearchState(it,false)
                    } else {
                        viewModel.updateSearchState(it, force = true)
                    }},
                    { Timber.e(it) }
                )

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks the input method to show the keyboard for the search field's window as soon as
            // the view is set up.
            inputMethodManager
                .toggleSoftInputFromWindow(
                    searchEt.applicationWindowToken,
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )

            val focusSearchField = Runnable {
                searchEt.requestFocus()

            }

            // Posted so focus is requested from the message queue after the current setup work,
            // not during onViewCreated.
            searchEt.post(focusSearchField)

            dialogToolbar.setCloseIconClickListener {
                // The close click is pushed into the subject the view model was given, rather than
                // being handled here.
                viewModel.closeClickSubject.subject.onNext(true)
            }

            searchRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualifier is needed because inside apply a bare adapter would resolve to the
                // RecyclerView's own property.
                adapter = this@SearchFragment.adapter
            }

            bottomDetailSheetBehavior = BottomSheetBehavior.from(dialogSearchDetail)
            // In landscape dragging is off, so the sheet then moves only through state changes
            // made in code.
            bottomDetailSheetBehavior.isDraggable =
                !isLandscape()

            bottomDetailSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // The container stays hidden until the next detail event makes it
                            // visible again, and the replace history is dropped along with it.
                            binding.dialogSearchDetail.visibility = View.GONE
                            pendingNews.clear()
                        }
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })


            // Each event shows the container, adds a media fragment chosen by the news cluster
            // type into containerSearchDetail, then expands the sheet.
            viewModel.openDetailNewsEvents.observeData(this@SearchFragment) {
                binding.dialogSearchDetail.visibility = View.VISIBLE
                val news = it.news

                val mediaFragment = MediaFragmentFactory.create(news.type.clusterType, news, false)
                this@SearchFragment.addFragment(R.id.containerSearchDetail, mediaFragment)

                bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            }

            viewModel.state.observeData(this@SearchFragment) {
                binding.apply {
                    if (it.isLoading) {
                        swipeRefresh.isEnabled = true
                        swipeRefresh.isRefreshing = true
                    } else {
                        swipeRefresh.isEnabled = false
                        swipeRefresh.isRefreshing = false
                        swipeRefresh.clearAnimation()
                    }
                    startSearchImage.visibility = if (it.isShowStartSearch) View.VISIBLE else View.GONE
                    emptyListTv.visibility = if (it.isShowEmptySearch) View.VISIBLE else View.GONE
                    val news = it.searchNews
                    // Every emission rebuilds the list from scratch: clear first, then add one
                    // delegate per news item.
                    adapter.clear()

                    adapter.addAll(
                        news.map {
                            SearchNewsDelegate(
                                it, FavoriteUpdateHandler(
                                    0,
                                    this@SearchFragment
                                ),
                                FavoriteUpdateHandler(
                                    1,
                                    this@SearchFragment
                                )
                            )
                        }
                    )
                }
            }

            viewModel.networkState.observeData(this@SearchFragment) {
                val networkState = it
                // The bar shows only for NoInternet; any other network state hides it.
                networkErrorBarLayout.networkErrorBar.visibility =
                    if (networkState is NetworkState.NoInternet) View.VISIBLE else View.GONE
            }

            viewModel.changeTitleState.observeData(this@SearchFragment) {
                binding.apply {
                    // A non-empty title shows the detail toolbar and hides the search bar, and an
                    // empty title does the reverse, so exactly one of the two is visible.
                    dialogToolbar.setTitle(it)
                    dialogToolbar.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    searchAppBar.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the debounced stream so that queries no longer reach the view model after the view
        // is gone.
        searchTextDisposable?.dispose()
    }

    override fun openMedia(news: News, animate: Boolean, addToStack: Boolean) {
        bindNews(news)
    }

    override fun replaceMedia(
        prevNews: News,
        nextNews: News,
        animate: Boolean
    ) {
        // The news being left is remembered before the next one opens, so goBack can return to it.
        // For example, going A to B to C leaves pendingNews = [A, B].
        pendingNews.add(prevNews)
        viewModel.openDetail(nextNews)
    }

    override fun goBack() {
        // Pops the newest entry; with none left, back collapses the sheet.
        if (pendingNews.isNotEmpty()) {
            // From [A, B], goBack opens B and leaves [A], and the next call opens A and leaves [].
            // After that, back falls through to onBackPressed, which collapses the sheet.
            val news = pendingNews.last()
            viewModel.openDetail(news)
            pendingNews.removeAt(pendingNews.lastIndex)
        } else {
            onBackPressed()
        }
    }

    override fun openSection(compilation: Compilation, animate: Boolean) {
        bindCompilation(compilation)
    }

}
