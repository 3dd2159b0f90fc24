/*
 * Binds fragment_search, a screen with a ConstraintLayout root. Its fields hold an EditText, a
 * RecyclerView, a SwipeRefreshLayout, a TextView, an AppBarLayout, a FrameLayout with a
 * ToolbarView and a close ImageView, a start ImageView, and a nested NetworkErrorBinding. Both
 * inflate overloads end in bind, which needs all twelve ids, throws naming the first missing one,
 * and casts each view by position. The containerSearchDetail and toolbar views must exist for bind
 * to succeed but are not exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.rambler.core.presentation.view.ToolbarView;

public final class SearchBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final EditText searchEt;

@NonNull
public final RecyclerView searchRv;

@NonNull
public final ImageView startSearchImage;

/**
 * networkErrorBarLayout is a nested NetworkErrorBinding, so it is used through its own fields rather than as a
 * view.
 */
@NonNull
public final NetworkErrorBinding networkErrorBarLayout;

@NonNull
public final TextView emptyListTv;

@NonNull
public final FrameLayout dialogSearchDetail;

/**
 * Found by the id dialog_toolbar; it must be of the ToolbarView type from the core presentation
 * package.
 */
@NonNull
public final ToolbarView dialogToolbar;

@NonNull
public final ImageView closeBt;

@NonNull
public final SwipeRefreshLayout swipeRefresh;

/**
 * Found by the id search_app_bar; it must be a Material AppBarLayout.
 */
@NonNull
public final AppBarLayout searchAppBar;

public SearchBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView closeBt,
    @NonNull FrameLayout containerSearchDetail,
    @NonNull FrameLayout dialogSearchDetail,
    @NonNull ToolbarView dialogToolbar,
    @NonNull TextView emptyListTv,
    @NonNull NetworkErrorBinding networkErrorBarLayout,
    @NonNull AppBarLayout searchAppBar,
    @NonNull EditText searchEt,
    @NonNull RecyclerView searchRv,
    @NonNull ImageView startSearchImage,
    @NonNull SwipeRefreshLayout swipeRefresh,
    @NonNull LinearLayout toolbar
    ) {
        this.root = rootView;
        this.closeBt = closeBt;
        this.dialogSearchDetail = dialogSearchDetail;
        this.dialogToolbar = dialogToolbar;
        this.emptyListTv = emptyListTv;
        this.networkErrorBarLayout = networkErrorBarLayout;
        this.searchAppBar = searchAppBar;
        this.searchEt = searchEt;
        this.searchRv = searchRv;
        this.startSearchImage = startSearchImage;
        this.swipeRefresh = swipeRefresh;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is a separate addView when
        // requested.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_search); a missing one is named in the exception. */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Index order matters: closeBt 0, containerSearchDetail 1, dialogSearchDetail 2,
        // dialog_toolbar 3, emptyListTv 4, networkErrorBarLayout 5, search_app_bar 6, searchEt 7,
        // searchRv 8, startSearchImage 9, swipeRefresh 10, toolbar 11; the constructor call casts
        // by these positions.
        int[] ids = {R.id.closeBt, R.id.containerSearchDetail, R.id.dialogSearchDetail, R.id.dialog_toolbar, R.id.emptyListTv, R.id.networkErrorBarLayout, R.id.search_app_bar, R.id.searchEt, R.id.searchRv, R.id.startSearchImage, R.id.swipeRefresh, R.id.toolbar};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Index 5 is not cast; it is passed to NetworkErrorBinding.bind to produce the nested
        // binding. Indexes 1 and 2 are both cast to FrameLayout, so swapping them would still
        // compile yet bind the wrong containers.
        return new SearchBinding((ConstraintLayout) rootView, (ImageView) v[0], (FrameLayout) v[1], (FrameLayout) v[2], (ToolbarView) v[3], (TextView) v[4], NetworkErrorBinding.bind(v[5]), (AppBarLayout) v[6], (EditText) v[7], (RecyclerView) v[8], (ImageView) v[9], (SwipeRefreshLayout) v[10], (LinearLayout) v[11]);
    }
}
