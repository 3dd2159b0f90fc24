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
 * Search screen binding with a search field, clear button, logo, title, toolbar, app bar,
 * container, a nested tabs binding, and a list with a SwipeRefreshLayout.
 */
public final class SearchBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final EditText searchField;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final ImageView logo;

/**
 * tabs is a nested NetworkErrorBinding, so it is used through its own fields rather than as a
 * view.
 */
@NonNull
public final NetworkErrorBinding tabs;

@NonNull
public final TextView title;

@NonNull
public final FrameLayout container;

@NonNull
public final ToolbarView toolbar;

@NonNull
public final ImageView clearButton;

@NonNull
public final SwipeRefreshLayout refreshLayout;

@NonNull
public final AppBarLayout appBar;

public SearchBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView clearButton,
    @NonNull FrameLayout contentFrame,
    @NonNull FrameLayout container,
    @NonNull ToolbarView toolbar,
    @NonNull TextView title,
    @NonNull NetworkErrorBinding tabs,
    @NonNull AppBarLayout appBar,
    @NonNull EditText searchField,
    @NonNull RecyclerView recyclerView,
    @NonNull ImageView logo,
    @NonNull SwipeRefreshLayout refreshLayout,
    @NonNull LinearLayout background
    ) {
        // The root field keeps rootView, the ConstraintLayout that getRoot returns. The other
        // fields match their parameters by name.
        this.root = rootView;
        this.clearButton = clearButton;
        this.container = container;
        this.toolbar = toolbar;
        this.title = title;
        this.tabs = tabs;
        this.appBar = appBar;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
        this.logo = logo;
        this.refreshLayout = refreshLayout;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }
        }
