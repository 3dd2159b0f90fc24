/*
 * Renders a floating action button that expands into an article menu with more/less-news,
 * favorite, share and S/M/L font-size buttons, and reports each tap to a caller-supplied listener.
 * The init block inflates the layout, builds the binding from the required children, styles them
 * from XML attributes according to the chosen theme mode, and then wires clicks. The current like
 * rating is held in likeState: the more/less listeners receive whether that side is already
 * active, and the caller then calls setLikeState, which toggles the rating and swaps the icons.
 * Expanding happens on a FAB tap, and collapsing happens through collapse() or any touch on the
 * overlay.
 */
package ru.rambler.media_app.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bindings.DetailMenuFabBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.rambler.media_app.R
import ru.rambler.media_app.data.source.local.model.ContentFontSize
import textextensions.setCompoundImageDrawablesWithIntrinsicBounds
import viewextensions.doOnClick

@SuppressLint("NonConstantResourceId")
class DetailMenuFab(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, DEFAULT_FLAG) {
    enum class ThemeMode {
        DARK_LIGHT,
        LIGHT,
        DARK

    }

    enum class LikeState {
        NONE,
        LIKE,
        DISLIKE
    }

    private val binding: DetailMenuFabBinding
    /**
     * Current rating; it is changed only through setNewsLikeState, so it always matches the
     * more/less icons.
     */
    private var likeState = LikeState.NONE

    /**
     * Every listener defaults to a no-op, so taps before the caller assigns one do nothing.
     */
    var onFontSizeClick: (ContentFontSize) -> Unit = {}
    var moreNewsBtnListener: (Boolean) -> Unit = {}
    var lessNewsBtnListener: (Boolean) -> Unit = {}
    var favoriteNewsBtnListener: () -> Unit = {}
    var shareNewsBtnListener: () -> Unit = {}
    var onExpandListener: () -> Unit = {}
    var onCollapseListener: () -> Unit = {}

    init {
        // Inflated with attachToRoot false so the call returns the layout's own root (cast to
        // CoordinatorLayout below), which is then added explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fab, this, false)
        addView(view)

        // Looks up a required child of the inflated layout, failing when it is missing
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = DetailMenuFabBinding(
            view as CoordinatorLayout,
            view,
            requireChild(R.id.favorite),
            requireChild(R.id.font),
            requireChild(R.id.font_size_group),
            requireChild(R.id.left_font_divider),
            requireChild(R.id.less),
            requireChild(R.id.more),
            requireChild(R.id.right_font_divider),
            requireChild(R.id.share),
            requireChild(R.id.sheet),
            requireChild(R.id.size_l),
            requireChild(R.id.size_m),
            requireChild(R.id.size_s),
            requireChild(R.id.user_fab_menu)
        )
        likeState = LikeState.NONE

        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.DetailMenuFab, 0, 0).apply {
                try {
                    // Attribute indices within the DetailMenuFab styleable
                    val visibleFontSize = getBoolean(4, false)
                    // The theme is matched by ordinal: an attribute value of 0 gives DARK_LIGHT
                    // and 2 gives DARK, while a missing or out-of-range value (for example 7)
                    // makes firstOrNull return null and falls back to DARK.
                    val themeMode = ThemeMode.values().firstOrNull() {
                        it.ordinal == getInt(
                            1,
                            ThemeMode.DARK.ordinal
                        )
                    } ?: ThemeMode.DARK
                    // fontSizeBackground holds a drawable resource, used as the background of the size
                    // buttons, not a color.
                    val backgroundResource: Int
                    val fgContentColor: Int
                    val fontSizeBackground: Int

                    // Each theme picks the sheet background, the foreground color used for all
                    // texts and dividers, and the drawable behind the size buttons.
                    when (themeMode) {
                        ThemeMode.DARK_LIGHT -> {
                            backgroundResource = R.drawable.bg_fab_menu
                            fgContentColor = R.color.primary_user_fab_menu
                            fontSizeBackground = R.drawable.bg_user_fab_menu_font_size
                        }

                        ThemeMode.LIGHT -> {
                            backgroundResource = R.drawable.bg_fab_menu_light
                            fgContentColor = R.color.dark_user_fab_menu
                            fontSizeBackground = R.drawable.bg_dark_user_fab_menu_font_size
                        }

                        ThemeMode.DARK -> {
                            backgroundResource = R.drawable.bg_fab_menu_dark
                            fgContentColor = R.color.light_user_fab_menu
                            fontSizeBackground = R.drawable.bg_light_user_fab_menu_font_size
                        }
                    }

                    // When the attribute is absent, the FAB background tint falls back to the n2
                    // color.
                    val backgroundTint =
                        getColorStateList(2)
                            ?: context.resources.getColorStateList(R.color.n2)

                    val iconTint =
                        getColorStateList(3)
                            ?: context.resources.getColorStateList(R.color.white)
                    // The FAB size comes from the attribute and defaults to SIZE_NORMAL.
                    val size = getInt(5, FloatingActionButton.SIZE_NORMAL)
                    // The same gravity, defaulting to bottom end, is applied to both the sheet and
                    // the FAB so that they sit in the same corner.
                    val gravity = getInt(0, Gravity.END or Gravity.BOTTOM)

                    val fgColor = ContextCompat.getColor(
                        binding.root.context,
                        fgContentColor
                    )

                    binding.sheet.background =
                        ContextCompat.getDrawable(binding.root.context, backgroundResource)
                    binding.fontSizeGroup.isVisible = visibleFontSize
                    binding.sizeS.setBackgroundResource(fontSizeBackground)
                    binding.sizeM.setBackgroundResource(fontSizeBackground)
                    binding.sizeL.setBackgroundResource(fontSizeBackground)
                    binding.leftFontDivider.setBackgroundColor(fgColor)
                    binding.rightFontDivider.setBackgroundColor(fgColor)
                    binding.font.setTextColor(fgColor)
                    binding.sizeS.setTextColor(fgColor)
                    binding.sizeM.setTextColor(fgColor)
                    binding.sizeL.setTextColor(fgColor)
                    binding.more.setTextColor(fgColor)
                    binding.less.setTextColor(fgColor)
                    binding.favorite.setTextColor(fgColor)
                    binding.share.setTextColor(fgColor)
                    binding.userFabMenu.backgroundTintList = backgroundTint
                    binding.userFabMenu.imageTintList = iconTint
                    binding.userFabMenu.size = size
                    // The modified params are assigned back because setLayoutParams is what
                    // requests a new layout.
                    val sheetParams = binding.sheet.layoutParams as CoordinatorLayout.LayoutParams
                    sheetParams.gravity = gravity
                    binding.sheet.layoutParams = sheetParams
                    val fabParams = binding.userFabMenu.layoutParams as CoordinatorLayout.LayoutParams
                    fabParams.gravity = gravity
                    binding.userFabMenu.layoutParams = fabParams
                } finally {
                    // Recycling sits in finally so the TypedArray is returned even if a lookup
                    // above throws.
                    recycle()
                }
            }
        }

        binding.userFabMenu.doOnClick {
            binding.userFabMenu.setExpanded(true)
            onExpandListener.invoke()
        }
        // The listener gets true when LIKE is already active; the view does not change its own
        // state here, so the caller must call setLikeState to update it.
        binding.more.doOnClick { moreNewsBtnListener(likeState == LikeState.LIKE) }
        binding.less.doOnClick { lessNewsBtnListener(likeState == LikeState.DISLIKE) }
        binding.favorite.doOnClick { favoriteNewsBtnListener() }
        binding.share.doOnClick { shareNewsBtnListener() }
        binding.sizeS.doOnClick { onFontSizeClick(ContentFontSize.S) }
        binding.sizeM.doOnClick { onFontSizeClick(ContentFontSize.M) }
        binding.sizeL.doOnClick { onFontSizeClick(ContentFontSize.L) }
        // The touch is consumed, so it never reaches views beneath. collapse runs for every motion
        // event of a gesture, so onCollapseListener may fire more than once per touch.
        binding.overlay.setOnTouchListener { _, _ ->
            collapse()
            true
        }
    }

    /**
     * This overload only updates the icons: the active side shows the solid drawable, and NONE
     * shows both outlines.
     */
    private fun setLikeState(state: LikeState) {
        binding.more.setCompoundImageDrawablesWithIntrinsicBounds(
            if (state == LikeState.LIKE) R.drawable.ic_solid_more_news else R.drawable.ic_more_news
        )
        binding.less.setCompoundImageDrawablesWithIntrinsicBounds(
            if (state == LikeState.DISLIKE) R.drawable.ic_solid_less_news else R.drawable.ic_less_news
        )
    }

    fun collapse() {
        // While detached this does nothing, and the collapse listener is not notified.
        if (binding.userFabMenu.isAttachedToWindow) {
            binding.userFabMenu.setExpanded(false)
            onCollapseListener.invoke()
        }
    }

    fun setMoreLessVisible(visible: Boolean) {
        binding.more.isVisible = visible
        binding.less.isVisible = visible
    }

    /**
     * All three are unchecked first, so at most one stays checked; a value outside S, M and L
     * leaves none checked.
     */
    fun selectFontSize(fontSize: ContentFontSize) {
        binding.sizeS.isChecked = false
        binding.sizeM.isChecked = false
        binding.sizeL.isChecked = false
        when (fontSize) {
            ContentFontSize.S -> binding.sizeS.isChecked = true
            ContentFontSize.M -> binding.sizeM.isChecked = true
            ContentFontSize.L -> binding.sizeL.isChecked = true
            else -> {}
        }
    }

    fun setFavoriteIcon(isFavorite: Boolean) {
        binding.favorite.apply {
            if (isFavorite) {
                setText(R.string.remove_from_favorites_msg)
            } else {
                setText(R.string.favorite_news_msg)
            }
            // Only the start drawable is set, which also clears any top, end or bottom drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@DetailMenuFab.context,
                    if (isFavorite) R.drawable.ic_favorite_fill_yellow else R.drawable.ic_favorite_empty_yellow
                ),
                null,
                null,
                null
            )
        }
    }

    /**
     * Tapping the same side again toggles it off. From LIKE, true gives NONE and false gives
     * DISLIKE; from NONE, true gives LIKE.
     */
    fun setLikeState(isLike: Boolean) {
        val newState = if (isLike) {
            if (this.likeState != LikeState.LIKE) LikeState.LIKE else LikeState.NONE
        } else {
            if (this.likeState != LikeState.DISLIKE) LikeState.DISLIKE else LikeState.NONE
        }
        setNewsLikeState(newState)
    }

    /**
     * The icons are updated first and the stored state second, so likeState reflects what is
     * shown.
     */
    private fun setNewsLikeState(newState: LikeState) {
        setLikeState(newState)
        this.likeState = newState
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
