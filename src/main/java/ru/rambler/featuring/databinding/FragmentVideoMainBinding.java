/*
 * Binds the fragment_video_main layout. inflate builds the tree, and bind requires all four ids,
 * wraps the moreVideoSheet view in its own RecyclerBinding and passes everything to the
 * constructor. The constructor keeps the root, the nested sheet binding, swipeRefresh and the
 * ViewPager2 videoRv. The inner videoMain coordinator is checked but not stored. The sheet's inner
 * views are reached through the RecyclerBinding's fields.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;
import app.ui.binding.RecyclerBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import ru.rambler.core.presentation.view.VerticalSwipeRefreshLayout;

/**
 * Coordinator screen with a ViewPager2, a VerticalSwipeRefreshLayout and a nested RecyclerBinding
 * held as moreVideoSheet. getRoot returns the CoordinatorLayout rootView, not the background argument.
 */
public final class FragmentVideoMainBinding implements ViewBinding {

@NonNull
public final CoordinatorLayout root;

@Nullable
public final RecyclerBinding moreVideoSheet;

@NonNull
public final ViewPager2 videoRv;

@NonNull
public final VerticalSwipeRefreshLayout swipeRefresh;

public FragmentVideoMainBinding(@NonNull CoordinatorLayout rootView, @Nullable RecyclerBinding moreVideoSheet,
                          @NonNull VerticalSwipeRefreshLayout swipeRefresh,
                          @NonNull CoordinatorLayout videoMain, @NonNull ViewPager2 videoRv) {
    this.root = rootView;
    this.moreVideoSheet = moreVideoSheet;
    this.swipeRefresh = swipeRefresh;
    this.videoRv = videoRv;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here, and the root is added to it after
        // inflation. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_video_main); a missing one is named in the exception. */
    @NonNull
    public static FragmentVideoMainBinding bind(@NonNull View rootView) {
        // Index order matters: v[0] goes to RecyclerBinding.bind, v[1] is cast to
        // VerticalSwipeRefreshLayout, v[2] to CoordinatorLayout and v[3] to ViewPager2.
        int[] ids = {R.id.moreVideoSheet, R.id.swipeRefresh, R.id.videoMain, R.id.videoRv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The sheet view is handed to RecyclerBinding.bind as a separate root, and only the
        // binding that comes back is kept.
        return new FragmentVideoMainBinding((CoordinatorLayout) rootView, RecyclerBinding.bind(v[0]), (VerticalSwipeRefreshLayout) v[1], (CoordinatorLayout) v[2], (ViewPager2) v[3]);
    }
}
