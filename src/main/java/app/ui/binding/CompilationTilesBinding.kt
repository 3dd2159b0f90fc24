/*
 * Holds ready references to the views of a compilation-tiles layout, so callers reach each tile,
 * text and button without findViewById. All references are fixed at construction.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/** The views of item_compilation_tops: three compilation tiles under the title. */
class CompilationTilesBinding(
    private val rootView: ConstraintLayout,
    val allBtn: TextView,
    val allSecondBtn: TextView,
    val frameLayout1: CardView,
    val guideline116: Guideline,
    val guideline33: Guideline,
    val guideline50: Guideline,
    val guideline66: Guideline,
    val guideline83: Guideline,
    val imageGallery: View,
    val imageView1: ImageView,
    val imageView2: ImageView,
    val imageView3: ImageView,
    val textView1: TextView,
    val textView2: TextView,
    val textView3: TextView,
    val title: TextView
) : ViewBinding {
    /**
     * rootView is private, so this is the only access to it; the return type narrows ViewBinding's
     * View to ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
