/*
 * Binds fragment_details_video. inflate builds the layout, bind finds each id under the root, and
 * the constructor stores the typed views. Unlike the other bindings, it tolerates five missing
 * ids, so one class serves layouts with and without the scroll view, next-video, shadow and web
 * parts. The next-video view is wrapped in its own ImageFooterBinding rather than stored as a
 * plain view.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;
import app.ui.binding.ImageFooterBinding;

import android.view.View;
import java.util.Arrays;
import java.util.List;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.rambler.featuring.presentation.details.DetailMenuFab;

/**
 * Video article screen with a DetailMenuFab, an overlay, a scroll view, a nested header binding,
 * title, PlayerView, description, divider, date, source and a WebView.
 */
public final class FragmentDetailsVideoBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ConstraintLayout containerLiner;

@NonNull
public final DetailMenuFab detailMenuFab;

@NonNull
public final FrameLayout detailsVideoRoot;

@NonNull
public final View divider;

@Nullable
public final NestedScrollView nestedScrollView;

@Nullable
public final ImageFooterBinding nextVideo;

@Nullable
public final TextView nextVideoTv;

/**
 * bind throws before construction when playerView is missing, so on an instance made by bind this
 * field is never null.
 */
@NonNull
public final PlayerView playerView;

@NonNull
public final TextView resourceName;

@Nullable
public final View shadowView;

@NonNull
public final TextView time;

@NonNull
public final TextView titleTv;

@Nullable
public final WebView webView;

public FragmentDetailsVideoBinding(
    @NonNull FrameLayout rootView,
    @NonNull View anchor,
    @NonNull ConstraintLayout containerLiner,
    @NonNull DetailMenuFab detailMenuFab,
    @NonNull FrameLayout detailsVideoRoot,
    @NonNull View divider,
    @NonNull LinearLayout infoLayout,
    @Nullable NestedScrollView nestedScrollView,
    @Nullable ImageFooterBinding nextVideo,
    @Nullable TextView nextVideoTv,
    @NonNull PlayerView playerView,
    @NonNull TextView resourceName,
    @Nullable View shadowView,
    @NonNull TextView time,
    @NonNull TextView titleTv,
    @Nullable WebView webView
    ) {
        // rootView is stored as root, which getRoot returns.
        this.root = rootView;
        this.containerLiner = containerLiner;
        this.detailMenuFab = detailMenuFab;
        this.detailsVideoRoot = detailsVideoRoot;
        this.divider = divider;
        this.nestedScrollView = nestedScrollView;
        // nextVideo is a nested ImageFooterBinding, so its image, title and footer come from its own
        // fields.
        this.nextVideo = nextVideo;
        this.nextVideoTv = nextVideoTv;
        this.playerView = playerView;
        this.resourceName = resourceName;
        this.shadowView = shadowView;
        this.time = time;
        this.titleTv = titleTv;
        this.webView = webView;
    }

@Override
@NonNull
public View getRoot() {
    return root;
}

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_details_video, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks the views up by id (fragment_details_video); a missing one is named in the exception,
     * except those that the landscape layout leaves out (the fields read with ?.), which are null.
     */
    @NonNull
    public static FragmentDetailsVideoBinding bind(@NonNull View rootView) {
        // Each index feeds the constructor argument at the same position after rootView: v[0] is
        // anchor, v[7] the nextVideo container, v[9] the PlayerView and v[14] the WebView.
        int[] ids = {R.id.anchor, R.id.containerLiner, R.id.detailMenuFab, R.id.detailsVideoRoot, R.id.divider, R.id.infoLayout, R.id.nestedScrollView, R.id.nextVideo, R.id.nextVideoTv, R.id.playerView, R.id.resourceName, R.id.shadowView, R.id.time, R.id.titleTv, R.id.webView};
        // Arrays.asList holds boxed ids, and contains compares with equals, so the autoboxed
        // ids[i] matches by value.
        List<Integer> optional = Arrays.asList(R.id.nestedScrollView, R.id.nextVideo, R.id.nextVideoTv, R.id.shadowView, R.id.webView);
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            // For an optional id, a miss leaves v[i] null, and casting null succeeds, so the
            // matching @Nullable field stays null. A required miss throws with the id's
            // package:id/name form.
            if (v[i] == null && !optional.contains(ids[i])) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // nextVideo is wrapped only when the view was found, with ImageFooterBinding.bind doing
        // its own lookups under it; when absent, the field is simply null.
        return new FragmentDetailsVideoBinding((FrameLayout) rootView, (View) v[0], (ConstraintLayout) v[1], (DetailMenuFab) v[2], (FrameLayout) v[3], (View) v[4], (LinearLayout) v[5], (NestedScrollView) v[6], v[7] == null ? null : ImageFooterBinding.bind(v[7]), (TextView) v[8], (PlayerView) v[9], (TextView) v[10], (View) v[11], (TextView) v[12], (TextView) v[13], (WebView) v[14]);
    }
}
