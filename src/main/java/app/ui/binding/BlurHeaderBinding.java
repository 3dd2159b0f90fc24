package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Fields take the constructor slots as given: progressBar holds a BlurView, titleText a plain View
 * and webView a TextView.
 */
public final class BlurHeaderBinding implements i0.d0.a {
    public final FrameLayout container;
    public final ConstraintLayout rootView;
    public final TextView footerText;
    public final ImageView imageView;
    public final TextView labelText;
    public final ImageView leftIcon;
    public final BlurView progressBar;
    public final ImageView rightIcon;
    public final View titleText;
    public final TextView valueText;
    public final TextView webView;

    // The two LinearLayout arguments are accepted but not kept.
    public BlurHeaderBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView2, BlurView blurView, View view, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, ImageView imageView3, ImageView imageView4, TextView textView2, TextView textView3, TextView textView4) {
        // Slot order is webView, imageView, progressBar, titleText, the two LinearLayouts,
        // container, leftIcon, rightIcon, labelText, valueText, footerText. Several slots share a
        // type, so a swap still compiles.
        this.rootView = constraintLayout;
        this.webView = textView;
        this.imageView = imageView2;
        this.progressBar = blurView;
        this.titleText = view;
        this.container = frameLayout;
        this.leftIcon = imageView3;
        this.rightIcon = imageView4;
        this.labelText = textView2;
        this.valueText = textView3;
        this.footerText = textView4;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
