/*
 * Builds a floating menu button for the detail screen: a CoordinatorLayout that inflates
 * layout_fab, binds its children by ID, styles them from XML attributes, and forwards presses on
 * the more, less, favorite and share rows to listeners the screen assigns. The screen drives the
 * view back through setLikeState, setFavoriteIcon, setNewsButtonsVisible and setBottomOffset. Like
 * state lives in newsLikeState, whose setter repaints the more/less icons, so a press reports the
 * prior state and the screen decides the next one. A FAB tap expands the menu and collapse
 * reverses it.
 */
package ru.rambler.featuring.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.player.ext.setOnClick
import app.ui.binding.FabMenuBinding
import app.choosetheme.nav.DetailMenuTouchListener

import ru.rambler.media_app.R

class DetailMenuFab(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs, 0) {

    /**
     * The current rating: LIKE fills the more-news icon, DISLIKE fills the less-news icon, and
     * NONE leaves both as outlines.
     */
    enum class LikeState {
        NONE, LIKE, DISLIKE
    }

    /**
     * Matched to the XML style attribute by ordinal, so reordering these constants changes which
     * attribute value picks which background and text color.
     */
    enum class BackgroundStyle {
        DARK_LIGHT, LIGHT, DARK
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both like listeners get true when their state was already selected before the press; the
     * screen then sets the new state through setLikeState. All four listeners do nothing until
     * assigned.
     */
    var moreNewsBtnListener: (Boolean) -> Unit = {}
        /**
         * Renamed on the JVM because the generated setter would otherwise clash with the explicit
         * setMoreNewsBtnListener below; the same holds for the three setters that follow.
         */
        @JvmName("assignMoreNewsBtnListener") set
    var lessNewsBtnListener: (Boolean) -> Unit = {}
        @JvmName("assignLessNewsBtnListener") set
    var favoriteNewsBtnListener: () -> Unit = {}
        @JvmName("assignFavoriteNewsBtnListener") set
    var shareNewsBtnListener: () -> Unit = {}
        @JvmName("assignShareNewsBtnListener") set

    fun setMoreNewsBtnListener(listener: (Boolean) -> Unit) { moreNewsBtnListener = listener }
    fun setLessNewsBtnListener(listener: (Boolean) -> Unit) { lessNewsBtnListener = listener }
    fun setFavoriteNewsBtnListener(listener: () -> Unit) { favoriteNewsBtnListener = listener }
    fun setShareNewsBtnListener(listener: () -> Unit) { shareNewsBtnListener = listener }

    /** Whether the more/less buttons show (setNewsButtonsVisible). */
    var isNewsButtonsVisible: Boolean = true
        /**
         * Renamed for the same clash with setNewsButtonsVisible. The initial true is stored
         * without running this setter, so the layout's own visibility holds until the first
         * assignment. Calling setNewsButtonsVisible directly changes visibility but leaves this
         * value unchanged.
         */
        @JvmName("assignNewsButtonsVisible") set(value) {
            field = value
            setNewsButtonsVisible(value)
        }

    private val binding: FabMenuBinding
    /**
     * Bottom margins as inflated, kept as the base that setBottomOffset adds to, so repeated
     * offsets replace each other rather than accumulate.
     */
    private val fabBottomMargin: Int
    private val sheetBottomMargin: Int
    private var newsLikeState: LikeState = LikeState.NONE
            set(value) {
                setLikeState(value)
                field = value
            }

    init {
        // Inflated without attaching and then added as a child. The cast below needs the layout's
        // root to be a CoordinatorLayout, or construction fails with ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fab, this, false)
        addView(view)
        val rootLayout = view as CoordinatorLayout

        // Every child of the inflated layout is required
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The inflated root fills both of the first two binding slots. The order of the remaining
        // views must match the binding constructor.
        binding = FabMenuBinding(
            rootLayout,
            rootLayout,
            requireChild<FloatingActionButton>(R.id.fabMenu),
            requireChild<LinearLayout>(R.id.favoriteNewsBtn),
            requireChild<ImageView>(R.id.favoriteNewsImage),
            requireChild<TextView>(R.id.favoriteNewsTw),
            requireChild<LinearLayout>(R.id.lessNewsBtn),
            requireChild<AppCompatImageView>(R.id.lessNewsImage),
            requireChild<TextView>(R.id.lessNewsTw),
            requireChild<LinearLayout>(R.id.moreNewsBtn),
            requireChild<AppCompatImageView>(R.id.moreNewsImage),
            requireChild<TextView>(R.id.moreNewsTw),
            requireChild<LinearLayout>(R.id.shareNewsBtn),
            requireChild<TextView>(R.id.shareNewsTw),
            requireChild<CircularRevealFrameLayout>(R.id.sheet)
        )
        // Read before any styling is applied, so these values come from the layout XML.
        fabBottomMargin = (binding.fabMenu.layoutParams as MarginLayoutParams).bottomMargin
        sheetBottomMargin = (binding.sheet.layoutParams as MarginLayoutParams).bottomMargin

        with(binding) {
            // Styling runs only when XML attributes are supplied. Inside run, this is the
            // AttributeSet passed to obtainStyledAttributes.
            attrs?.run {
                val styled =
                    context.obtainStyledAttributes(this, R.styleable.DetailMenuFab, 0, 0)
                // Index 1 holds the background style, and an absent value means DARK, which gives
                // bg_fab_menu_dark with white text. For example, a stored value of 2 picks LIGHT,
                // so the sheet gets bg_fab_menu_light and n1 text.
                try {
                    // Unknown style indexes fall back to DARK
                    val pair = styled.getInt(1, BackgroundStyle.DARK.ordinal).let { styleIdx ->
                        when (BackgroundStyle.values().firstOrNull { it.ordinal == styleIdx }
                            ?: BackgroundStyle.DARK) {
                            BackgroundStyle.DARK_LIGHT -> {
                                R.drawable.bg_fab_menu to R.color.textColor
                            }
                            BackgroundStyle.DARK -> {
                                R.drawable.bg_fab_menu_dark to R.color.white
                            }
                            BackgroundStyle.LIGHT -> {
                                R.drawable.bg_fab_menu_light to R.color.n1
                            }
                        }
                    }
                    val bgColorRes = pair.first
                    val textColorRes = pair.second

                    // Absent tints fall back to n2 for the FAB background and white for its icon.
                    // Absent size and gravity fall back to 0 and bottom-end.
                    val backgroundColor =
                        styled.getColorStateList(2) ?: context.resources.getColorStateList(
                            R.color.n2
                        )
                    val iconColor = styled.getColorStateList(3) ?: context.resources.getColorStateList(
                        R.color.white
                    )
                    val size = styled.getInt(4, 0)
                    val gravity = styled.getInt(0, Gravity.BOTTOM or Gravity.END)
                    val baseTextColor = ContextCompat.getColor(root.context, textColorRes)

                    sheet.background = ContextCompat.getDrawable(root.context, bgColorRes)

                    moreNewsTw.setTextColor(baseTextColor)
                    lessNewsTw.setTextColor(baseTextColor)
                    favoriteNewsTw.setTextColor(baseTextColor)
                    shareNewsTw.setTextColor(baseTextColor)

                    fabMenu.backgroundTintList = backgroundColor
                    fabMenu.imageTintList = iconColor
                    fabMenu.size = size
                    // FAB and sheet share one gravity so both sit in the same corner. The params
                    // are assigned back so the change triggers a new layout.
                    fabMenu.layoutParams =
                        (fabMenu.layoutParams as CoordinatorLayout.LayoutParams).also { it.gravity = gravity }

                    sheet.layoutParams =
                        (sheet.layoutParams as CoordinatorLayout.LayoutParams).also { it.gravity = gravity }
                } finally {
                    // Recycled in finally, so the TypedArray is returned even if a lookup throws.
                    styled.recycle()
                }
            }

            // Listeners are wired whether or not attrs was null. Each like row reads newsLikeState
            // at click time and passes whether its own state is already active.
            with(binding) {
                fabMenu.setOnClick { fabMenu.setExpanded(true) }
                moreNewsBtn.setOnClick {
                    moreNewsBtnListener(newsLikeState == LikeState.LIKE)
                }
                lessNewsBtn.setOnClick {
                    lessNewsBtnListener(newsLikeState == LikeState.DISLIKE)
                }
                favoriteNewsBtn.setOnClick { favoriteNewsBtnListener() }
                shareNewsBtn.setOnClick { shareNewsBtnListener() }
                fabContainer.setOnTouchListener(DetailMenuTouchListener(this@DetailMenuFab))
            }
        }
    }

    fun collapse() {
        with(binding) {
            // The expanded state changes only while the FAB is attached; on a detached view the
            // call is skipped.
            if (fabMenu.isAttachedToWindow) {
                fabMenu.setExpanded(false)
            }
        }
    }

    /**
     * Hiding sets both rows to GONE, so they take no space, and showing makes both VISIBLE.
     */
    fun setNewsButtonsVisible(isVisible: Boolean) {
        binding.moreNewsBtn.isVisible = isVisible
        binding.lessNewsBtn.isGone = !isVisible
    }

    /**
     * Adds heightOffset to the inflated bottom margins of FAB and sheet and keeps the other
     * margins. For example, an inflated margin of 16 and an offset of 40 give 56, and a later
     * offset of 0 restores 16.
     */
    fun setBottomOffset(heightOffset: Int) {
        binding.fabMenu.layoutParams = (binding.fabMenu.layoutParams as MarginLayoutParams).apply {
            setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                fabBottomMargin + heightOffset
            )
        }
        binding.sheet.layoutParams = (binding.sheet.layoutParams as MarginLayoutParams).apply {
            setMargins(
                leftMargin, topMargin, rightMargin, sheetBottomMargin + heightOffset
            )
        }
    }

    /**
     * True shows the filled icon with the remove-from-favorites text; false shows the empty icon
     * with the add text.
     */
    fun setFavoriteIcon(isFavorite: Boolean) {
        val icon: Int
        with(binding) {
            if (isFavorite) {
                favoriteNewsTw.setText(R.string.remove_from_favorites_msg)
                icon = R.drawable.ic_favorite_fill_yellow
            } else {
                favoriteNewsTw.setText(R.string.favorite_news_msg)
                icon = R.drawable.ic_favorite_empty_yellow
            }
            favoriteNewsImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context, icon
                )
            )
        }
    }

    /**
     * Passing the value that matches the current state clears it; otherwise the passed value is
     * set. Tracing from NONE: true gives LIKE, true again gives NONE, false gives DISLIKE, and
     * false again gives NONE. From LIKE, false goes straight to DISLIKE.
     */
    fun setLikeState(isLike: Boolean) {
        if (isLike && newsLikeState != LikeState.LIKE) {
            newsLikeState = LikeState.LIKE
        } else if (!isLike && newsLikeState != LikeState.DISLIKE) {
            newsLikeState = LikeState.DISLIKE
        } else if (isLike) {
            newsLikeState = LikeState.NONE
        } else {
            newsLikeState =
                if (newsLikeState == LikeState.DISLIKE) LikeState.NONE else LikeState.DISLIKE
        }
    }

    /**
     * Reads its parameter, which shadows the property. The icons therefore show the incoming state
     * even though the property setter writes the field afterwards.
     */
    private fun setLikeState(newsLikeState: LikeState) =
        with(binding) {
            moreNewsImage.setImageResource(
                if (newsLikeState == LikeState.LIKE) R.drawable.ic_solid_more_news
                else R.drawable.ic_more_news
            )
            lessNewsImage.setImageResource(
                if (newsLikeState == LikeState.DISLIKE) R.drawable.ic_solid_less_news
                else R.drawable.ic_less_news
            )
        }
}
