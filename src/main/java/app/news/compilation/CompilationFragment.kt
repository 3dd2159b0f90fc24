/*
 * Shows a compilation or story as a list and opens nested news details in a bottom sheet.
 * createViewModel loads the news and its list once per view model, and onViewCreated rebuilds the
 * adapter from each emitted state. openDetailEvents fill and expand the sheet. newsHistory is a
 * back stack for that sheet: replaceMedia pushes, goBack pops, and collapsing the sheet clears it.
 * onBackPressed collapses the sheet before handing control to the router found in onAttach.
 */
package app.news.compilation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.choosetheme.nav.ChooseThemeRouter
import app.choosetheme.nav.MediaFragmentFactory
import app.player.ext.addFragment
import app.player.ext.applySchedulers
import app.player.ext.hasNoValue
import app.player.ext.observeData
import app.player.ext.viewBinding
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import app.ui.attrs.bindCompilation
import app.ui.attrs.bindNews
import app.ui.attrs.findScheduleListener
import app.ui.fragmentargs.FragmentArgumentDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.Single
import dev.chrisbanes.insetter.applyInsetter
import ru.rambler.featuring.databinding.FragmentDetailsCompilationBinding
import app.model.Compilation
import app.model.NewsItem
import app.model.News
import app.model.PaperKind
import ru.rambler.media_app.R
import unnamed.BottomInsetsApplier
import unnamed.NewsOpenDetailAction

class CompilationFragment : BaseFragment<CompilationViewModel>(), ChooseThemeRouter {

    private lateinit var listener: ChooseThemeRouter
    private lateinit var bottomDetailSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun getLayoutId(): Int = R.layout.fragment_details_compilation

    private val binding: FragmentDetailsCompilationBinding by viewBinding(FragmentDetailsCompilationBinding::bind)

    private var params: NewsItem by FragmentArgumentDelegate()

    private var isRecommended: Boolean by FragmentArgumentDelegate()

    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    /**
     * Stack of news shown earlier in the sheet, the most recent one last.
     */
    private val newsHistory = arrayListOf<News>()

    private fun baseViewModel(): CompilationViewModel =
        viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach so it exists before onBackPressed can fall back to listener.goBack.
        listener = findScheduleListener()
    }

    override fun createViewModel(): CompilationViewModel =
        ViewModelProviders.of(this, FeatureViewModelFactory(CompilationViewModel::class.java))
            .get(CompilationViewModel::class.java)
            .apply {
                val params = this@CompilationFragment.params
                isRecommended = this@CompilationFragment.isRecommended

                // Loads only when state is empty, so a view model kept across recreation keeps its
                // data with no second request. Both calls use params.paperId, and zip emits a
                // State only if both succeed; either failure goes to processThrowable.
                if (state.hasNoValue()) {
                    Single.zip(
                        featuringUseCase.loadNews(params.paperId),
                        featuringUseCase.loadCompilation(params.paperId),
                        { news: News, newsList: List<News> ->
                            CompilationViewModel.State(news, newsList)
                        }
                    )
                        .applySchedulers()
                        .subscribe(
                            { state.value = it },
                            { processThrowable(it) }
                        )
                        .also { addDisposable(it) }
                }
            }

    companion object {
        fun create(params: NewsItem, isRecommended: Boolean) =
            CompilationFragment().apply {
                this.params = params
                this.isRecommended = isRecommended
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            recyclerView.applyInsetter(
                BottomInsetsApplier.ContentInsets
            )
            rootBackground.applyInsetter(
                BottomInsetsApplier.NavigationInsets
            )

            anchor.applyInsetter(
                BottomInsetsApplier.ImeInsets
            )

            // Assigned here, so onBackPressed before onViewCreated would hit an uninitialized
            // lateinit.
            bottomDetailSheetBehavior = BottomSheetBehavior.from(dialogRecommendDetail)

            coordinatorCompilation.doOnPreDraw {
                binding.dialogRecommendDetail.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            bottomDetailSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Collapsing hides the sheet and empties the back stack, so the next opened detail
                // starts fresh.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.dialogRecommendDetail.visibility = View.GONE
                            newsHistory.clear()
                        }
                    }
                }
            })

            recyclerView.also {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(requireContext())
                it.addOnScrollListener(ReadTrackingScrollListener(this@CompilationFragment))
            }

            // Each state clears and rebuilds the list. For a compilation, the gallery appears only
            // when at least one entry has a first image, and entries are numbered from 1, so three
            // entries show 1, 2, 3. Any type other than COMPILATION or STORY leaves the list
            // empty.
            baseViewModel().state.observeData(viewLifecycleOwner) { state ->
                with(adapter) {
                    clear()
                    when (state.news.type.displayType) {

                        PaperKind.COMPILATION -> {
                            state.newsList.mapNotNull { it.images.firstOrNull()?.url }.let {
                                if (it.isNotEmpty()) {
                                    add(GalleryCompilationItem(state.newsList))
                                }
                            }
                            add(CompilationHeaderItem(state.news))
                            addAll(state.newsList.mapIndexed { index, it ->
                                CompilationItem(it, NewsOpenDetailAction(0, this@CompilationFragment), index + 1)
                            })
                        }

                        PaperKind.STORY -> {
                            add(CompilationHeaderItem(state.news))
                            addAll(state.newsList.map {
                                DigestItem(it, NewsOpenDetailAction(1, this@CompilationFragment))
                            })
                        }
                        else -> {
                        }
                    }

                }
            }

            // The sheet is made visible before the fragment is added, then expanded.
            baseViewModel().openDetailEvents.observeData(viewLifecycleOwner) {
                binding.dialogRecommendDetail.visibility = View.VISIBLE
                addFragment(
                    R.id.containerRecommendDetail,
                    MediaFragmentFactory.create(it.news.type.clusterType, it.news, it.isRecommended)
                )
                bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun openMedia(news: News, isCompilation: Boolean, isRecommended: Boolean) = bindNews(news)

    /**
     * Saving prevNews first lets goBack return to it.
     */
    override fun replaceMedia(prevNews: News, nextNews: News, isRecommended: Boolean) {
        newsHistory.add(prevNews)
        baseViewModel().openDetail(nextNews)
    }

    /**
     * With history [A, B], this reopens B and leaves [A]; with an empty history it acts like the
     * back key.
     */
    override fun goBack() {
        if (newsHistory.isNotEmpty()) {
            newsHistory.last().let {
                baseViewModel().openDetail(it)
                newsHistory.removeAt(newsHistory.lastIndex)
            }
        } else {
            onBackPressed()
        }
    }

    override fun openSection(compilation: Compilation, isRecommended: Boolean) = bindCompilation(compilation)

    /**
     * Any state other than collapsed collapses the sheet, which also clears newsHistory through
     * the callback; only an already collapsed sheet passes back to the router.
     */
    override fun onBackPressed() {
        val state = bottomDetailSheetBehavior.state
        if (state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            listener.goBack()
        }
    }
}
