/*
 * Builds a SearchBinding from an inflated search layout by looking up each required child view by
 * id and failing fast when any is absent. All lookups happen first as nullable casts; the results
 * are then checked one by one, and a NullPointerException names the missing view's resource entry.
 * The nested network error bar gets its own NetworkErrorBinding before the whole binding is
 * assembled. SearchFragment hands this object to its viewBinding delegate.
 */
package app.search

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.NetworkErrorBinding
import app.ui.binding.SearchBinding
import ru.rambler.core.presentation.view.ToolbarView
import ru.rambler.media_app.R

/**
 * A function object, so it can be passed directly wherever a (View) -> SearchBinding factory is
 * expected.
 */
object SearchBindingFactory :
    (View) -> SearchBinding {
    override fun invoke(view: View): SearchBinding {
        // Nullable casts turn a missing id into null instead of failing here, but a view of the
        // wrong type still throws ClassCastException at the cast.
        val closeBt = view.findViewById(R.id.closeBt) as ImageView?
        val containerSearchDetail = view.findViewById(R.id.containerSearchDetail) as FrameLayout?
        val dialogSearchDetail = view.findViewById(R.id.dialogSearchDetail) as FrameLayout?
        val dialogToolbar = view.findViewById(R.id.dialog_toolbar) as ToolbarView?
        val emptyListTv = view.findViewById(R.id.emptyListTv) as TextView?
        var networkErrorBarLayout = view.findViewById(R.id.networkErrorBarLayout) as View?
        val search_app_bar = view.findViewById(R.id.search_app_bar) as AppBarLayout?
        val searchEt = view.findViewById(R.id.searchEt) as EditText?
        val searchRv = view.findViewById(R.id.searchRv) as RecyclerView?
        val startSearchImage = view.findViewById(R.id.startSearchImage) as ImageView?
        val swipeRefresh = view.findViewById(R.id.swipeRefresh) as SwipeRefreshLayout?
        val toolbar = view.findViewById(R.id.toolbar) as LinearLayout?

        if (closeBt == null) {
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // points at the layout element. The checks run in declaration order, so only the first
            // missing view is reported.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.closeBt)}")
        }

        if (containerSearchDetail == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.containerSearchDetail)}")
        }

        if (dialogSearchDetail == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dialogSearchDetail)}")
        }

        if (dialogToolbar == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dialog_toolbar)}")
        }

        if (emptyListTv == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.emptyListTv)}")
        }
        // The elvis with throw smart-casts this local var to non-null for the bind call below.
        networkErrorBarLayout ?: throw NullPointerException(
            "Missing required view with ID: ${
                view
                    .resources
                    .getResourceName(R.id.networkErrorBarLayout)
            }"
        )
        // This is bound before the remaining checks run. The nested binding is therefore built
        // even when a later view is missing and the call still throws.
        val networkErrorBinding = NetworkErrorBinding.bind(networkErrorBarLayout)
        if (search_app_bar == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.search_app_bar)}")
        }

        if (searchEt == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.searchEt)}")
        }

        if (searchRv == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.searchRv)}")
        }

        if (startSearchImage == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.startSearchImage)}")
        }

        if (swipeRefresh == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swipeRefresh)}")
        }

        if (toolbar == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        }

        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException. The
        // arguments are positional, so their order must match SearchBinding's constructor.
        return SearchBinding(view as ConstraintLayout, closeBt, containerSearchDetail, dialogSearchDetail, dialogToolbar, emptyListTv, networkErrorBinding, search_app_bar, searchEt, searchRv, startSearchImage, swipeRefresh, toolbar)
    }
}
