/*
 * Holds typed references to the views of a pager screen, so callers don't have to look them up
 * again. bind takes a view that is already inflated and casts it to FrameLayout as the root. It
 * then finds the other views by id under that root and wraps the network error subview in its own
 * NetworkErrorBinding. The constructor only stores what it is given, and getRoot hands back the
 * root frame.
 */
package ru.rambler.featuring.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.NetworkErrorBinding;
import ru.rambler.media_app.R;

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
 * networkErrorBarLayout is typed as NetworkErrorBinding. Its views are reached through that
 * binding's fields.
 */
@NonNull
public final NetworkErrorBinding networkErrorBarLayout;

@NonNull
public final FrameLayout featuringRoot;

@NonNull
public final ViewPager2 featuringViewPager;

@NonNull
public final LinearLayout background;

public FragmentFeaturingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout featuringRoot,
                     @NonNull ViewPager2 featuringViewPager, @NonNull NetworkErrorBinding networkErrorBarLayout,
                     @NonNull ToolbarView toolbar, @NonNull LinearLayout background) {
        this.root = rootView;
        this.featuringRoot = featuringRoot;
        this.featuringViewPager = featuringViewPager;
        this.networkErrorBarLayout = networkErrorBarLayout;
        this.toolbar = toolbar;
        this.background = background;
        }

@Override
@NonNull
public View getRoot() {
        return root;
        }
        
@NonNull
public static FragmentFeaturingBinding bind(@NonNull View rootView) {
        // The ids are looked up with no null check, so a layout that lacks one of them leaves that
        // field null. The root cast throws ClassCastException if rootView is not a FrameLayout.
        return new FragmentFeaturingBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.featuringRoot), rootView.findViewById(R.id.featuringViewPager),
                NetworkErrorBinding.bind(rootView.findViewById(R.id.networkErrorBarLayout)),
                rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.background));
        }
}
