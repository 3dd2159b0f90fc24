package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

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
    // The text fields are filled by position, not by name: phone from empty, review from
    // caption, share from hint, and urlView from subtitle. profileRoot takes the root argument.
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

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_profile); a missing one is named in the exception. */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.appBar, R.id.phone, R.id.profileSendMail, R.id.review, R.id.scroll_content, R.id.share, R.id.themeRv, R.id.toolbar, R.id.url_view};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentProfileBinding((CoordinatorLayout) rootView, (AppBarLayout) v[0], (TextView) v[1], (CoordinatorLayout) rootView, (TextView) v[2], (TextView) v[3], (NestedScrollView) v[4], (TextView) v[5], (RecyclerView) v[6], (ToolbarView) v[7], (TextView) v[8]);
    }
}
