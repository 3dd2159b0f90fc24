/*
 * Shows a recommendations list in a RecyclerView and reports analytics as items scroll into view.
 * onViewCreated wires the Groupie adapter, three scroll listeners and the layout manager, then
 * observes the view model's paper state and its offset, scroll-to-top and list-position flows.
 * RecyclerViewScrollListener calls scrollAction with an adapter position; scrollAction looks up
 * the paper at that position in viewModel.papersState and sends the matching events. onShow moves
 * the list to the top before loading the first page.
 */
package ru.rambler.media_app.presentation.recommends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ej.RecyclerViewScrollListener
import ej.ScrollEndListener
import ej.StateUtils
import hf.bindCallback
import ie.viewBinding
import jh.AnalyticsEvent
import kotlinx.coroutines.flow.onEach
import qi.HeaderItem
import ri.AdapterCallback
import ri.BaseFragment
import ri.ListConfiguration
import ri.PapersStateHandler
import ri.ScrollEndAction
import ri.ScrollObserver
import ru.rambler.media_app.R
import ru.rambler.media_app.data.source.local.model.DisplayType
import ru.rambler.media_app.data.source.local.model.PaperType
import ru.rambler.media_app.databinding.FragmentRecommendsBinding
import ru.rambler.media_app.presentation.custom.LinearLayoutManagerAccurateOffset
import tb.configure

class RecommendsFragment : BaseFragment(R.layout.fragment_recommends) {

    private val binding by viewBinding(FragmentRecommendsBinding::bind)
    private val viewModel by viewModels<RecommendsViewModel>()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var isFirstLoad = true

    /**
     * Returns true only when the position is inside the adapter, is not a HeaderItem and scroll is
     * true; this result does not depend on whether any event was actually sent.
     */
    private val scrollAction = fun(adapterPosition: Int, scroll: Boolean): Boolean {
        val isNewEvent = adapterPosition < adapter.groupCount &&
            adapter.getGroupAtAdapterPosition(adapterPosition) !is HeaderItem && scroll
        if (isNewEvent) {
            if (!StateUtils.isEmpty(viewModel.papersState)) {
                // The adapter position indexes the papers list directly; getOrNull yields null
                // past the end, and then nothing is reported.
                val paper = StateUtils.unwrap(viewModel.papersState).data.papers.getOrNull(adapterPosition)
                if (paper != null) {
                    val analytics = viewModel.analytics
                    val isRecommend = viewModel.isRecommendPosition(adapterPosition)
                    // Reports are one-based, so adapterPosition 0 is sent as 1.
                    val position = adapterPosition + 1
                    // For a recommended item, 15 is subtracted from the one-based position:
                    // adapterPosition 15 gives position 16 and recommendsPosition "1".
                    if (isRecommend) {
                        // position inside the recommendations block
                        analytics.reporter.report(
                            AnalyticsEvent(
                                name = "scroll",
                                recommendsPosition = (position - 15).toString(),
                            )
                        )
                    } else {
                        // A regular item produces two events, "scroll" and "main", both with the
                        // one-based position.
                        analytics.reporter.report(
                            AnalyticsEvent(
                                name = "scroll",
                                scrollPosition = position.toString(),
                            )
                        )
                        analytics.reporter.report(
                            AnalyticsEvent(
                                name = "main",
                                position = position,
                            )
                        )
                    }
                    val contentType = paper.contentType
                    // Only MIXED papers with COMPILATION or STORY display send a details event;
                    // other display types add nothing.
                    if (contentType.paperType == PaperType.MIXED) {
                        val displayType = contentType.displayType
                        if (displayType == DisplayType.COMPILATION) {
                            analytics.reporter.report(
                                AnalyticsEvent(
                                    name = "details_compilation",
                                    action = "show",
                                )
                            )
                        } else if (displayType == DisplayType.STORY) {
                            analytics.reporter.report(
                                AnalyticsEvent(
                                    name = "details_story",
                                    action = "show",
                                )
                            )
                        }
                    }
                    // The tracker gets a zero-based offset, adapterPosition - 15, so
                    // adapterPosition 15 is sent as 0, one less than recommendsPosition above.
                    if (viewModel.isRecommendPosition(adapterPosition)) {
                        viewModel.recommendsTracker.track(
                            "main",
                            "Show",
                            paper.id,
                            paper.recommendationToken,
                            paper.recommendationSource,
                            "YOUR_RECOMMENDS_APP_ID",
                            position = adapterPosition - 15
                        )
                    }
                }
            }
        }
        return isNewEvent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topRv.apply {
                // The callback is bound before the adapter is attached to the list.
                adapter = this@RecommendsFragment.adapter.also { adapter ->
                    adapter.bindCallback(AdapterCallback(this@RecommendsFragment))
                }
                addOnScrollListener(ScrollObserver(this@RecommendsFragment))
                // This listener is what drives scrollAction.
                addOnScrollListener(RecyclerViewScrollListener(scrollAction))
                addOnScrollListener(ScrollEndListener(ScrollEndAction(this@RecommendsFragment)))
                layoutManager = LinearLayoutManagerAccurateOffset(requireContext())
            }
            topRv.configure(ListConfiguration)

            // Paper state changes are rendered by PapersStateHandler, tied to this fragment as the
            // lifecycle owner.
            StateUtils.observe(
                viewModel.papersState,
                this@RecommendsFragment,
                PapersStateHandler(this@RecommendsFragment)
            )

            // Each offset shifts the whole list vertically through translationY rather than
            // scrolling it.
            observeFlow(viewModel.offsetChanges.onEach { offset -> topRv.translationY = offset })
            observeFlow(viewModel.positionEvents.onEach { scrollToTop() })
            observeFlow(viewModel.listEvents.onEach { event ->
                val position = event.generatePosition(adapter)
                if (position != null) {
                    topRv.scrollToPosition(position)
                }
            })
        }
    }

    override fun onShow() {
        scrollToTop()
        loadFirstPage()
    }

    fun scrollToTop() {
        binding.topRv.scrollToPosition(0)
        // The layout manager is also asked directly; if none is set, the ?. call skips this
        // request.
        binding.topRv.layoutManager?.scrollToPosition(0)
    }
}
