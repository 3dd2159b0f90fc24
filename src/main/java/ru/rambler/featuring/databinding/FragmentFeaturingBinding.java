package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;
import app.ui.binding.NetworkErrorBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.rambler.core.presentation.view.ToolbarView;

/**
 * Pager screen with a toolbar, a ViewPager2, a content frame and a nested tabs binding.
 */
public final class FragmentFeaturingBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ToolbarView toolbar;

/**
 * tabs is typed as NetworkErrorBinding. Its views are reached through that binding's fields.
 */
@NonNull
public final NetworkErrorBinding networkErrorBarLayout;

@NonNull
public final FrameLayout featuringRoot;

@NonNull
public final ViewPager2 featuringViewPager;

public FragmentFeaturingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                     @NonNull ViewPager2 pager, @NonNull NetworkErrorBinding tabs,
                     @NonNull ToolbarView toolbar, @NonNull LinearLayout background) {
        this.root = rootView;
        // content takes the container argument.
        this.featuringRoot = container;
        this.featuringViewPager = pager;
        this.networkErrorBarLayout = tabs;
        this.toolbar = toolbar;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }
        

    @NonNull
    public static FragmentFeaturingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeaturingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_featuring, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_featuring); a missing one is named in the exception. */
    @NonNull
    public static FragmentFeaturingBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.featuringRoot, R.id.featuringViewPager, R.id.networkErrorBarLayout, R.id.toolbar, R.id.toolbarShadow};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentFeaturingBinding((FrameLayout) rootView, (FrameLayout) v[0], (ViewPager2) v[1], NetworkErrorBinding.bind(v[2]), (ToolbarView) v[3], (LinearLayout) v[4]);
    }
}
