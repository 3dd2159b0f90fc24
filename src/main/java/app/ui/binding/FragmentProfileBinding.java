package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.rambler.core.presentation.view.ToolbarView;

/**
 * Coordinator screen with a toolbar, a scroll view, a list and several text views.
 */
public final class FragmentProfileBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@NonNull
public final CoordinatorLayout profileRoot;

@NonNull
public final NestedScrollView scrollContent;

@NonNull
public final RecyclerView themeRv;

@NonNull
public final TextView profileSendMail;

@NonNull
public final TextView share;

@NonNull
public final TextView urlView;

@NonNull
public final TextView review;

@NonNull
public final TextView phone;

@NonNull
public final ToolbarView toolbar;

public FragmentProfileBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBar,
    @NonNull TextView empty,
    @NonNull CoordinatorLayout root,
    @NonNull TextView header,
    @NonNull TextView caption,
    @NonNull NestedScrollView scrollView,
    @NonNull TextView hint,
    @NonNull RecyclerView recyclerView,
    @NonNull ToolbarView toolbar,
    @NonNull TextView subtitle) {
    this.root = rootView;
    this.phone = empty;
    this.profileRoot = root;
    this.profileSendMail = header;
    this.review = caption;
    this.scrollContent = scrollView;
    this.share = hint;
    this.themeRv = recyclerView;
    this.toolbar = toolbar;
    this.urlView = subtitle;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
