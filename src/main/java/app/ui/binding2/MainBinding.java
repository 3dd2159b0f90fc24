package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Fields are final and set only in the constructor, so a binding always refers to the views it was
 * built with.
 */
public final class MainBinding implements i0.d0.a {
  public final FrameLayout rootView;

  public final BlurView blurView;

  public final ImageView tabIconHome;

  public final ImageView tabIconSearch;

  public final ImageView tabIconProfile;

  public final LinearLayout tabContainerLeft;

  public final ImageView tabIconCenter;

  public final LinearLayout tabContainerRight;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Many arguments share a type (ImageView, LinearLayout, TextView), so swapping two at the call
   * site still compiles but binds the wrong view.
   */
  public MainBinding(FrameLayout rootView, BlurView blurView,
      ImageView tabIconHome, FrameLayout tabIconSearchWrapper,
      ImageView tabIconSearch, ImageView tabIconProfile,
      LinearLayout tabContainerLeft, ImageView tabIconCenter,
      ImageView tabIconCenterArrow, LinearLayout tabContainerCenter,
      LinearLayout tabContainerRight, TabLayout tabLayout,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tabIconHome = tabIconHome;
    this.tabIconSearch = tabIconSearch;
    this.tabIconProfile = tabIconProfile;
    this.tabContainerLeft = tabContainerLeft;
    this.tabIconCenter = tabIconCenter;
    this.tabContainerRight = tabContainerRight;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the root FrameLayout, not blurView or tabLayout.
   */
  @Override
  public View b() {
    return rootView;
  }
}
