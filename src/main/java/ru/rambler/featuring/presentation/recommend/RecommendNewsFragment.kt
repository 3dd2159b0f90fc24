/*
 * Shows a vertical news feed that is rebuilt from the view model's state and sends the view
 * model's navigation events to the ChooseThemeRouter found in onAttach. Each state emission clears
 * the adapter and maps every news entry to a row type by its display kind, then adds a load-more
 * row when more pages exist. The loading event animates the root background's TransitionDrawable,
 * and setLoading turns the list's clickability on or off. onAttach must run before any navigation
 * event arrives, because the observers call the listener it sets.
 */
package ru.rambler.featuring.presentation.recommend

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.viewBinding
import app.player.ext.observeData
import app.player.ext.setClickHandler
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseViewModel
import h.a.b.i.loadmore.LoadMoreItem
import app.ui.attrs.findScheduleListener
import app.model.PaperKind
import app.choosetheme.nav.ChooseThemeRouter
import app.featuring.tops.CompilationItemHandler
import app.featuring.tops.FeaturedNewsPresenter
import app.featuring.tops.FeaturingViewModelFactory
import app.featuring.tops.FragmentHolder
import app.featuring.tops.ItemClickHandler
import app.featuring.tops.LoadingStateListener
import app.featuring.tops.NewsItemHandler
import app.featuring.tops.NewsScrollListener
import app.featuring.tops.ReloadAction
import app.featuring.tops.adapter.BigTitleWithSubtitleItem
import app.featuring.tops.adapter.CompilationTilesItem
import app.featuring.tops.adapter.DigestItem
import app.featuring.tops.adapter.GalleryItem
import app.featuring.tops.adapter.ImageItem
import app.featuring.tops.adapter.QuoteItem
import app.featuring.tops.adapter.SingleTitleItem
import app.featuring.tops.adapter.TitleSubtitleItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ru.rambler.featuring.databinding.FragmentRecommendBinding
import ru.rambler.media_app.R

class RecommendNewsFragment : BaseFragment<FeaturedNewsPresenter>(), LoadingStateListener {
    private val binding by viewBinding(FragmentRecommendBinding::bind)
    /**
     * Created once per fragment instance, so it outlives a destroyed view; each onViewCreated
     * attaches it to the new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Starts true and holds the last value passed to setLoading.
     */
    var enabled = true
    /**
     * Set in onViewCreated before the loadingEvent observer is registered, so the observer always
     * finds it set.
     */
    private lateinit var transition: TransitionDrawable

    /**
     * Set in onAttach and read by the navigation observers registered in onViewCreated.
     */
    lateinit var listener: ChooseThemeRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = findScheduleListener()
    }

    /**
     * Sets the RecyclerView's clickable and focusable flags and the enabled field to the same
     * value in one call.
     */
    override fun setLoading(isEnable: Boolean) {
        binding.topRv.isClickable = isEnable
        binding.topRv.isFocusable = isEnable
        enabled = isEnable
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        val recyclerView = binding.topRv
        // The layout root's background must be a TransitionDrawable, or this cast throws
        // ClassCastException.
        transition = binding.root.background as TransitionDrawable
        adapter.setClickHandler(ItemClickHandler(this))
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(FragmentHolder(this))
        recyclerView.addOnScrollListener(NewsScrollListener(this))
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewModel.loadingEvent.observeData(viewLifecycleOwner){
            // true runs the forward transition over 10000 ms, and false reverses it over 5000 ms.
            if(it) transition.startTransition(10000) else transition.reverseTransition(5000)
        }

        viewModel.detailNewsEvent.observeData(viewLifecycleOwner){
            // The second argument is false for a plain news item; the compilation-detail observer
            // below passes true.
            listener.openMedia(it.news,false, it.isRecommended)
        }
        viewModel.compilationEvent.observeData(viewLifecycleOwner){
            listener.openSection(it.compilation, it.isRecommended)
        }
        viewModel.detailCompilationEvent.observeData(viewLifecycleOwner){
            listener.openMedia(it.news,true, it.isRecommended)
        }
        viewModel.state.observeData(viewLifecycleOwner) {
            // Clearing first makes each emission a full rebuild. For example, three news entries
            // with hasMoreData true give four rows: three content rows and one load-more row.
            adapter.clear()
            adapter.update(it.pageableData.data.map { news ->
                when (news.type.displayType) {
                    PaperKind.ANNOUNCEMENT -> TitleSubtitleItem(news, it.lastPosition)
                    PaperKind.NUMBER -> BigTitleWithSubtitleItem(news, it.lastPosition)
                    PaperKind.SHORT_ANNOUNCEMENT -> SingleTitleItem(news, it.lastPosition)
                    PaperKind.COMPILATION -> CompilationTilesItem(news)
                    PaperKind.PICTURE_ANNOUNCEMENT -> ImageItem(news)
                    PaperKind.VIDEO -> ImageItem(news)
                    PaperKind.QUOTE -> QuoteItem(news)
                    PaperKind.STORY -> DigestItem(
                        news, it.lastPosition, NewsItemHandler(this), CompilationItemHandler(this)
                    )
                    PaperKind.GALLERY -> GalleryItem(news)
                    else -> SingleTitleItem(news, it.lastPosition)
                }
            })
            // LoadMoreItem gets the same pageableData and a ReloadAction bound to this fragment.
            if (it.pageableData.hasMoreData) adapter.add(
                LoadMoreItem(it.pageableData, ReloadAction(this))
            )
        }
        viewModel.hideEvent.observeData(viewLifecycleOwner) { scrollToTop() }
    }

    /**
     * Calls scrollToPosition(0) both on the RecyclerView and on its layout manager, if one is set.
     */
    fun scrollToTop() {
        binding.topRv.scrollToPosition(0)
        binding.topRv.layoutManager?.scrollToPosition(0)
    }

    /**
     * Scrolls to the top first, then looks up the listener again instead of using the cached
     * field.
     */
    override fun onBackPressed() {
        scrollToTop()
        findScheduleListener().goBack()
    }

    /**
     * ViewModelProviders scopes the presenter to this fragment, and the factory is given this
     * fragment's class.
     */
    override fun createViewModel(): FeaturedNewsPresenter =
        ViewModelProviders.of(this, FeaturingViewModelFactory(RecommendNewsFragment::class.java))
            .get(FeaturedNewsPresenter::class.java)

    override fun getLayoutId(): Int
        = R.layout.fragment_recommend

    companion object {
        /**
         * Lets code outside the fragment reach its presenter.
         */
        fun viewModelOf(fragment: RecommendNewsFragment): FeaturedNewsPresenter = fragment.viewModel
    }
}
