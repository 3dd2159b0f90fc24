/*
 * Renders one search result as a Groupie item backed by a hand-built AuthorBinding. bind fills the
 * title and annotation through highlightBoldTags, which strips <b> and </b> markers and puts a
 * background color span over the text they enclosed. It also fills the footer with source name and
 * publication time, loads the first image into the background and routes card and favorite taps to
 * the two listeners. initializeViewBinding looks up the views of item_search by id and fails on
 * the first one absent.
 */
package app.search

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.model.News
import app.player.ext.indexesOf
import app.player.ext.setOnClick
import app.ui.binding.AuthorBinding
import app.ui.binding.TwoTextBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.media_app.R

class SearchNewsDelegate(
    private val news: News,
    private val clickListener: (News) -> Unit,
    private val favoriteClickListener: (News) -> Unit
) : BindableItem<AuthorBinding>() {

    @LayoutRes
    override fun getLayout() = R.layout.item_search
    override fun bind(binding: AuthorBinding, position: Int) = with(binding) {
        title.text = news.title.highlightBoldTags(title.context)
        // A null annotation becomes an empty string, which yields an empty SpannableString.
        subtitle.text = (news.annotation ?: "").highlightBoldTags(title.context)
        topFooter.titleText.text = news.resource.name
        topFooter.subtitleText.text = news.publicationTime
        // The first image's background is requested at 300x300 with center crop and delivered to
        // BackgroundImageTarget, which receives the whole binding.
        Glide.with(linerBackground)
            .load(news.images.firstOrNull()?.background)
            .override(300, 300)
            .centerCrop()
            .into(BackgroundImageTarget(this))
        linerBackground.setOnClick { clickListener.invoke(news) }
        // The heart icon is chosen from the News object's isFavorite flag.
        favoriteBtn.setImageDrawable(
            root.context.getDrawable(
                if (news.isFavorite) R.drawable.ic_favorite_fill_white else R.drawable.ic_favorite_empty_while
            )
        )
        favoriteBtn.setOnClick {
            favoriteClickListener.invoke(news)
        }
    }

    fun String.highlightBoldTags(context: Context): SpannableString {
        val highlightColor = ContextCompat.getColor(context, R.color.n12)
        val openTag = "<b>"
        val closeTag = "</b>"

        val openIndices = indexesOf(openTag)
        val closeIndices = indexesOf(closeTag)

        // Highlighting applies only if tags pair up in order: equal counts, each opening before
        // its closing, and the next opening after the previous closing. Nested or unbalanced
        // markup gets no spans, though the tags are still stripped.
        val isValid = openIndices.size == closeIndices.size &&
                openIndices.indices.all { i ->
                    openIndices[i] < closeIndices[i] && (i + 1 >= openIndices.size || openIndices[i + 1] > closeIndices[i])
                }

        // Shift positions by the length of all tags removed before them
        val ranges = if (isValid) {
            // Each pair sits after index earlier pairs, each 7 characters of tags; the end also
            // drops its own 3-character opening tag. For "a<b>bc</b>d<b>e</b>" with openings at 1
            // and 11 and closings at 6 and 15, the spans are 1..3 and 4..5 in "abcde", covering
            // "bc" and "e".
            openIndices
                .mapIndexed { index, start -> start - index * (openTag.length + closeTag.length) }
                .zip(closeIndices.mapIndexed { index, end -> end - index * (openTag.length + closeTag.length) - openTag.length })
        } else {
            emptyList()
        }

        // Tags are removed whether or not the pairing is valid, so the displayed text never
        // contains them.
        val cleanText = replace(openTag, "").replace(closeTag, "")
        val spannable = SpannableString(cleanText)
        ranges.forEach { (start, end) ->
            spannable.setSpan(
                BackgroundColorSpan(highlightColor),
                start,
                end,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Views are checked in the order favoriteBtn, subtitle, title, topFooter; the first missing
     * one sets id and the method throws a NullPointerException naming that resource.
     */
    override fun initializeViewBinding(view: View): AuthorBinding {
        val id: Int
        val favoriteBtn = view.findViewById<ImageView>(R.id.favoriteBtn)
        if (favoriteBtn != null) {
            // The root must be a LinearLayout; it is passed to AuthorBinding twice, as the first
            // and third arguments.
            val rootView = view as LinearLayout
            val subtitle = view.findViewById<TextView>(R.id.subtitle)
            if (subtitle != null) {
                val title = view.findViewById<TextView>(R.id.title)
                if (title != null) {
                    val topFooter = view.findViewById<View>(R.id.topFooter)
                    if (topFooter != null) {
                        val topFooterBinding = TwoTextBinding.bind(topFooter)
                        return AuthorBinding(
                            rootView,
                            favoriteBtn,
                            rootView,
                            subtitle,
                            title,
                            topFooterBinding
                        )
                    } else {
                        id = R.id.topFooter
                    }
                } else {
                    id = R.id.title
                }
            } else {
                id = R.id.subtitle
            }
        } else {
            id = R.id.favoriteBtn
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
