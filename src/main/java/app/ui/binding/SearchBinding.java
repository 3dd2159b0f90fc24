package app.ui.binding;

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

/**
 * fragment_search. Fields are named after the layout ids (constructor order is the ids' order).
 */
public final class SearchBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final ImageView closeBt;

@NonNull
public final FrameLayout containerSearchDetail;

@NonNull
public final FrameLayout dialogSearchDetail;

@NonNull
public final ToolbarView dialogToolbar;

@NonNull
public final TextView emptyListTv;

/**
 * networkErrorBarLayout is a nested NetworkErrorBinding, so it is used through its own fields
 * rather than as a view.
 */
@NonNull
public final NetworkErrorBinding networkErrorBarLayout;

@NonNull
public final AppBarLayout searchAppBar;

@NonNull
public final EditText searchEt;

@NonNull
public final RecyclerView searchRv;

@NonNull
public final ImageView startSearchImage;

@NonNull
public final SwipeRefreshLayout swipeRefresh;

@NonNull
public final LinearLayout toolbar;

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
        // The root field keeps rootView, the ConstraintLayout that getRoot returns. The other
        // fields match their parameters by name.
        this.root = rootView;
        this.closeBt = closeBt;
        this.containerSearchDetail = containerSearchDetail;
        this.dialogSearchDetail = dialogSearchDetail;
        this.dialogToolbar = dialogToolbar;
        this.emptyListTv = emptyListTv;
        this.networkErrorBarLayout = networkErrorBarLayout;
        this.searchAppBar = searchAppBar;
        this.searchEt = searchEt;
        this.searchRv = searchRv;
        this.startSearchImage = startSearchImage;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }
        }
