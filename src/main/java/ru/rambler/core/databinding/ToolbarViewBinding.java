/*
 * Holds direct references to the views of the toolbar_view layout, so callers read fields instead
 * of calling findViewById. inflate creates the layout and passes its root to bind. bind looks up
 * each child id under that root, throws on the first one missing and casts every found view to its
 * parameter type before calling the constructor. The order of ids in bind must match the
 * constructor's parameter order after rootView, since views[i] feeds the i-th of those arguments.
 */
package ru.rambler.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import ru.rambler.media_app.R;

/**
 * Fields are final and set only in the constructor, so a binding always refers to the views it was
 * built with.
 */
public final class ToolbarViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final BlurView blurToolbar;

  public final ImageView blurToolbarClose;

  public final ImageView mainLogo;

  public final ImageView mainSearch;

  public final LinearLayout mainToolbar;

  public final ImageView profileClose;

  public final LinearLayout searchWrapper;

  public final LinearLayout profileToolbar;

  public final TabLayout tabs;

  public final TextView toolbarTitle;

  public final TextView versionApp;

  /**
   * Many arguments share a type (ImageView, LinearLayout, TextView), so swapping two at the call
   * site still compiles but binds the wrong view.
   */
  public ToolbarViewBinding(FrameLayout rootView, BlurView blurToolbar,
      ImageView blurToolbarClose, FrameLayout logoWrapper,
      ImageView mainLogo, ImageView mainSearch,
      LinearLayout mainToolbar, ImageView profileClose,
      ImageView profileLogo, LinearLayout profileToolbar,
      LinearLayout searchWrapper, TabLayout tabs,
      TextView toolbarTitle, TextView versionApp) {
    this.rootView = rootView;
    this.blurToolbar = blurToolbar;
    this.blurToolbarClose = blurToolbarClose;
    this.mainLogo = mainLogo;
    this.mainSearch = mainSearch;
    this.mainToolbar = mainToolbar;
    this.profileClose = profileClose;
    this.searchWrapper = searchWrapper;
    this.profileToolbar = profileToolbar;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.versionApp = versionApp;
  }

  /**
   * Returns the root FrameLayout, not blurToolbar or tabs.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. The root is
    // added afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /** Views in the order of their ids (toolbar_view); a missing one is named in the exception. */
  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.blurToolbar, R.id.blurToolbarClose, R.id.logoWrapper, R.id.mainLogo, R.id.mainSearch,
        R.id.mainToolbar, R.id.profileClose, R.id.profileLogo, R.id.profileToolbar, R.id.searchWrapper,
        R.id.tabs, R.id.toolbarTitle, R.id.versionApp};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById searches the root and all its descendants and returns null for an id that
      // isn't there, which the next check turns into an exception.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each cast follows the layout's view types. A view of another type under one of these ids
    // fails here with ClassCastException; for example, views[10] must be a TabLayout and views[0]
    // a BlurView.
    return new ToolbarViewBinding((FrameLayout) rootView, (BlurView) views[0], (ImageView) views[1],
        (FrameLayout) views[2], (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5],
        (ImageView) views[6], (ImageView) views[7], (LinearLayout) views[8], (LinearLayout) views[9],
        (TabLayout) views[10], (TextView) views[11], (TextView) views[12]);
  }
}
