/*
 * Renders one news digest as a row that holds its own vertical list: a header with the title, one
 * entry per compilation element, and a footer, separated by dividers. Each bind clears the nested
 * adapter and refills it in that order. Header and footer taps go to onItemClick, element taps go
 * to onNewsClick with the parent news and the row position. The row background changes once
 * position reaches recommendStart.
 */
package app.featuring.tops.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearListBinding
import ui.digest.items.DigestFooterItem
import ui.digest.items.DigestHeaderItem
import ui.digest.items.DigestNewsItem
import app.model.Compilation
import app.model.News
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class DigestItem(
    internal val news: News,
    private val recommendStart: Int,
    private val onItemClick: (news: News, position: Int) -> Unit,
    internal val onNewsClick: (news: News, element: Compilation, position: Int) -> Unit
) : BindableItem<LinearListBinding>() {

    /**
     * One nested adapter per item, kept across binds and refilled each time.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewBinding: LinearListBinding, position: Int) {
        with(viewBinding.recyclerView) {
            adapter = this@DigestItem.adapter
            layoutManager = LinearLayoutManager(context)
            // A recycled view keeps its divider, so it is added only once.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Without this, every rebind of the same item (for example after scrolling back) would
            // append a second header, element list and footer.
            this@DigestItem.adapter.clear()

            this@DigestItem.adapter.add(DigestHeaderItem(news.title) { onItemClick(news, position) })

            this@DigestItem.adapter.addAll(
                news.compilationElements.map {
                    // Each element's tap carries the tapped element plus the enclosing news and
                    // this row's position.
                    DigestNewsItem(it) { element -> onNewsClick(news, element, position) }
                }
            )

            // Items before the recommendation start get the regular digest background
            background = if (recommendStart > position) {
                // With recommendStart 3, positions 0 to 2 get bg_digest and position 3 onward gets
                // bg_digest_recommend; the !! throws if the drawable can't be resolved.
                AppCompatResources.getDrawable(context, R.drawable.bg_digest)!!
            } else {
                AppCompatResources.getDrawable(context, R.drawable.bg_digest_recommend)!!
            }

            this@DigestItem.adapter.add(DigestFooterItem { onItemClick(news, position) })
        }
    }

    /**
     * The root must be a LinearLayout, or the cast throws; if it lacks R.id.recyclerView, an NPE
     * naming that id is thrown instead.
     */
    override fun initializeViewBinding(itemView: View): LinearListBinding {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView == null) {
            val resourceName = itemView.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return LinearListBinding(itemView as LinearLayout, recyclerView)
    }

    override fun getLayout(): Int {
        return R.layout.item_digest_tops
    }
}
