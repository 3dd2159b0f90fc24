/*
 * View helpers: Glide loading with rounded corners, text that hides when blank, styled HTML bodies
 * in a WebView, and setup of horizontal RecyclerViews with spacing and snapping.
 */
package app.rx.bind

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.player.ext.colorToHex
import app.player.ext.dpToPx
import app.player.ext.getThemeColor
import app.presentation.view.SnapPositionListener
import app.presentation.view.SpacingItemDecoration
import app.ui.webview.HtmlContent
import app.ui.webview.StyledHtmlContent
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ru.rambler.core.presentation.view.ExtraSpaceLinearLayoutManager
import ru.rambler.media_app.R

fun RequestBuilder<Drawable>.loadRoundedImage(context: Context, cornerRadius: Int): RequestBuilder<Drawable> {
    // Cropping runs before rounding, so the corners are cut on the final cropped bounds.
    // cornerRadius is given in dp.
    return apply(
        RequestOptions().transform(MultiTransformation(
            CenterCrop(), // Центральное обрезание - чтобы все сохранить пропорции
            RoundedCorners(context.dpToPx(cornerRadius))  // Скругление углов
        ))
    )
}

fun TextView.setTextOrHide(sequence: CharSequence?) {
    text = sequence
    // The text is still set when the view is hidden. Null, empty or whitespace-only text such as "
    // " hides the view.
    isVisible = !sequence.isNullOrBlank()
}

fun WebView.loadHtmlBody(
    body: String,
    @ColorRes textColor: Int,
    @ColorInt backGroundColor: Int,
    htmlContent: HtmlContent? = null,
    onPageFinished: (() -> Unit)? = null
) {
    // A transparent view background lets the page's own background colour show.
    setBackgroundColor(context.getThemeColor(R.color.transparent))
    webChromeClient = WebChromeClient()
    // Replaced on each call, so only the latest onPageFinished callback fires.
    webViewClient = AppWebViewClient(onPageFinished, this)
    isHorizontalScrollBarEnabled = false
    settings.apply {
        javaScriptEnabled = true
    }
    // textColor is a resource id resolved through the theme, while backGroundColor is already a
    // colour int. Both enter the document as hex strings.
    loadDataWithBaseURL(
        "https://media.example",
        StyledHtmlContent(
            assetManager = context.assets,
            body = body,
            textColor = context.getThemeColor(textColor).colorToHex(),
            resourceColor = backGroundColor.colorToHex()
        ).htmlDocument,
        "text/html",
        "UTF-8",
        null)
}

fun androidx.recyclerview.widget.RecyclerView.setupRecycler(
    adapter: GroupAdapter<GroupieViewHolder>,
    start: Int,
    end: Int,
    top: Int,
    bottom: Int,
    startSpacing: Int,
    topSpacing: Int,
    recyclerPool: RecyclerView.RecycledViewPool?,
    manager: RecyclerView.LayoutManager?
) {
    // Clears earlier decorations so that calling this again on a rebound view does not stack
    // spacing.
    while (itemDecorationCount > 0) {
        removeItemDecoration(getItemDecorationAt(0))
    }
    addItemDecoration(SpacingItemDecoration(context, startSpacing, topSpacing))
    // All four paddings are given in dp and converted here. start is used as left and end as
    // right.
    setPadding(
        context.dpToPx(start),
        context.dpToPx(top),
        context.dpToPx(end),
        context.dpToPx(bottom)
    )
    // Without a supplied manager, a horizontal, non-reversed ExtraSpaceLinearLayoutManager is
    // used.
    layoutManager = manager?: ExtraSpaceLinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        false
    ).apply {
        extraSpace = 3
    }
    this.adapter = adapter
    setRecycledViewPool(recyclerPool)
}

fun androidx.recyclerview.widget.RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behaviourMode: SnapPositionListener.NotifyMode,
    onSnapPositionChangeListener: SnapPositionListener.Listener
) {
    snapHelper.attachToRecyclerView(this)
    // The listener watches scrolling and reports snap position changes according to behaviourMode.
    addOnScrollListener(
        SnapPositionListener(
            snapHelper,
            behaviourMode,
            onSnapPositionChangeListener
        )
    )
}
