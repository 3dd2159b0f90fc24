/*
 * Binds the video detail layout, in which some views may be absent. bind looks up nineteen ids,
 * lets the seven in its optional list be null, and throws for any other id that is missing. It
 * then casts the results into the constructor, whose @Nullable parameters match that optional
 * list. The constructor keeps every view except infoLayout, videoDetails, videoInfo,
 * videoInfoContainer and viewBottom, which only have to exist. Callers must null-check the
 * @Nullable fields before using them.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Video detail screen with a content layout, overlay, container, Group, player, scroll view, web
 * view and several text fields.
 */
public final class FragmentVideoInfoBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@Nullable
public final ConstraintLayout constraintLayout;

@Nullable
public final View divider;

@Nullable
public final FrameLayout frameLayout;

@Nullable
public final Group group;

@NonNull
public final TextView resourceName;

@Nullable
public final View shadowView2;

@NonNull
public final TextView time;

@NonNull
public final TextView videoDescription;

@NonNull
public final TextView videoDuration;

@Nullable
public final NestedScrollView videoInfoScrollRoot;

/**
 * videoPlayerPv is required: bind throws if it is missing, so this field is never null after bind.
 */
@NonNull
public final PlayerView videoPlayerPv;

@NonNull
public final TextView videoTitle;

@NonNull
public final TextView videoWatchCount;

@Nullable
public final WebView webView;

/**
 * The parameter order must match both the ids array in bind and the index used for each cast
 * there.
 */
public FragmentVideoInfoBinding(
    @NonNull FrameLayout rootView,
    @Nullable ConstraintLayout constraintLayout,
    @Nullable View divider,
    @Nullable FrameLayout frameLayout,
    @Nullable Group group,
    @NonNull LinearLayout infoLayout,
    @NonNull TextView resourceName,
    @Nullable View shadowView2,
    @NonNull TextView time,
    @NonNull TextView videoDescription,
    @NonNull FrameLayout videoDetails,
    @NonNull TextView videoDuration,
    @NonNull LinearLayout videoInfo,
    @NonNull FrameLayout videoInfoContainer,
    @Nullable NestedScrollView videoInfoScrollRoot,
    @NonNull PlayerView videoPlayerPv,
    @NonNull TextView videoTitle,
    @NonNull TextView videoWatchCount,
    @NonNull View viewBottom,
    @Nullable WebView webView
) {
    this.root = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.group = group;
    this.resourceName = resourceName;
    this.shadowView2 = shadowView2;
    this.time = time;
    this.videoDescription = videoDescription;
    this.videoDuration = videoDuration;
    this.videoInfoScrollRoot = videoInfoScrollRoot;
    this.videoPlayerPv = videoPlayerPv;
    this.videoTitle = videoTitle;
    this.videoWatchCount = videoWatchCount;
    this.webView = webView;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The view is added to it afterwards, and
        // a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_video_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks the views up by id (fragment_video_info); a missing one is named in the exception,
     * except those that the landscape layout leaves out (the fields read with ?.), which are null.
     */
    @NonNull
    public static FragmentVideoInfoBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.constraintLayout, R.id.divider, R.id.frameLayout, R.id.group, R.id.infoLayout, R.id.resourceName, R.id.shadowView2, R.id.time, R.id.videoDescription, R.id.videoDetails, R.id.videoDuration, R.id.videoInfo, R.id.videoInfoContainer, R.id.videoInfoScrollRoot, R.id.videoPlayerPv, R.id.videoTitle, R.id.videoWatchCount, R.id.viewBottom, R.id.webView};
        // Arrays.asList boxes each id, and contains compares with equals, so ids are matched by
        // value. Example: if webView is absent, v[18] is null, contains finds R.id.webView and the
        // loop moves on. If videoTitle is absent, the check fails and the exception names it.
        List<Integer> optional = Arrays.asList(R.id.constraintLayout, R.id.divider, R.id.frameLayout, R.id.group, R.id.shadowView2, R.id.videoInfoScrollRoot, R.id.webView);
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null && !optional.contains(ids[i])) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A null element casts to null without error, which is how the absent optional views reach
        // their @Nullable parameters. A present view of the wrong class throws ClassCastException.
        return new FragmentVideoInfoBinding((FrameLayout) rootView, (ConstraintLayout) v[0], (View) v[1], (FrameLayout) v[2], (Group) v[3], (LinearLayout) v[4], (TextView) v[5], (View) v[6], (TextView) v[7], (TextView) v[8], (FrameLayout) v[9], (TextView) v[10], (LinearLayout) v[11], (FrameLayout) v[12], (NestedScrollView) v[13], (PlayerView) v[14], (TextView) v[15], (TextView) v[16], (View) v[17], (WebView) v[18]);
    }
}
