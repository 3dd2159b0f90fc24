/*
 * Binds fragment_profile's views for direct use. inflate creates the layout, bind finds nine views
 * by id inside the given root, and the constructor stores the references.
 */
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
    @NonNull TextView phone,
    @NonNull CoordinatorLayout profileRoot,
    @NonNull TextView profileSendMail,
    @NonNull TextView review,
    @NonNull NestedScrollView scrollContent,
    @NonNull TextView share,
    @NonNull RecyclerView themeRv,
    @NonNull ToolbarView toolbar,
    @NonNull TextView urlView) {
    this.root = rootView;
    this.phone = phone;
    this.profileRoot = profileRoot;
    this.profileSendMail = profileSendMail;
    this.review = review;
    this.scrollContent = scrollContent;
    this.share = share;
    this.themeRv = themeRv;
    this.toolbar = toolbar;
    this.urlView = urlView;
}

/**
 * Returns the root typed as View, unlike the CoordinatorLayout field.
 */
@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_profile); a missing one is named in the exception. */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // ids[i] is read back as v[i]; for example, scroll_content at index 4 is cast to
        // NestedScrollView and stored as scrollContent.
        int[] ids = {R.id.appBar, R.id.phone, R.id.profileSendMail, R.id.review, R.id.scroll_content, R.id.share, R.id.themeRv, R.id.toolbar, R.id.url_view};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView goes in twice, as root and as profileRoot, so both fields hold the same
        // CoordinatorLayout; a root of any other type throws ClassCastException.
        return new FragmentProfileBinding((CoordinatorLayout) rootView, (AppBarLayout) v[0], (TextView) v[1], (CoordinatorLayout) rootView, (TextView) v[2], (TextView) v[3], (NestedScrollView) v[4], (TextView) v[5], (RecyclerView) v[6], (ToolbarView) v[7], (TextView) v[8]);
    }
}
