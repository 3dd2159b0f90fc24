/*
 * Binds the item_text_header row layout. inflate builds it, and bind finds twelve ids under the
 * root and throws with the resource name of the first missing one. The constructor stores every
 * view except the footer and header layouts. The fields have no nullability annotations, but bind
 * never passes null for any of them because it throws first.
 */
package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Fields take the constructor slots as given: blurView holds a BlurView, divider a plain View
 * and annotation a TextView.
 */
public final class ItemTextHeaderBinding implements ViewBinding {
    public final FrameLayout imageContainer;
    public final ConstraintLayout rootView;
    public final TextView titleTv;
    public final ImageView blurBackground;
    public final TextView resourceName;
    public final ImageView imageView;
    public final BlurView blurView;
    public final ImageView imageViewBw;
    public final View divider;
    public final TextView time;
    public final TextView annotation;

    // The two LinearLayout arguments are accepted but not kept.
    public ItemTextHeaderBinding(ConstraintLayout rootView, TextView annotation, ImageView blurBackground, BlurView blurView, View divider, LinearLayout footerLayout, LinearLayout headerLayout, FrameLayout imageContainer, ImageView imageView, ImageView imageViewBw, TextView resourceName, TextView time, TextView titleTv) {
        // Slot order is annotation, blurBackground, blurView, divider, the two LinearLayouts,
        // imageContainer, imageView, imageViewBw, resourceName, time, titleTv. Several slots share a
        // type, so a swap still compiles.
        this.rootView = rootView;
        this.annotation = annotation;
        this.blurBackground = blurBackground;
        this.blurView = blurView;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.imageViewBw = imageViewBw;
        this.resourceName = resourceName;
        this.time = time;
        this.titleTv = titleTv;
    }

    @Override
    public View getRoot() {
        // Returns the stored ConstraintLayout, which is the same view bind received.
        return this.rootView;
    }

    @NonNull
    public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params while inflating, and the view is added to it on the
        // next line. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_text_header, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_text_header); a missing one is named in the exception. */
    @NonNull
    public static ItemTextHeaderBinding bind(@NonNull View rootView) {
        // Each index must match its constructor slot: 0 is annotation, 4 and 5 are footerLayout
        // and headerLayout (checked and then dropped), and 11 is titleTv.
        int[] ids = {R.id.annotation, R.id.blurBackground, R.id.blurView, R.id.divider, R.id.footerLayout, R.id.headerLayout, R.id.imageContainer, R.id.imageView, R.id.imageViewBw, R.id.resourceName, R.id.time, R.id.titleTv};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first absent id. For example, if imageView and time are both
            // missing, only imageView is reported because it comes earlier in the array.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong class under any id fails here with ClassCastException, after all the
        // lookups have already succeeded.
        return new ItemTextHeaderBinding((ConstraintLayout) rootView, (TextView) v[0], (ImageView) v[1], (BlurView) v[2], (View) v[3], (LinearLayout) v[4], (LinearLayout) v[5], (FrameLayout) v[6], (ImageView) v[7], (ImageView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11]);
    }
}
