package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Same shape as LoadingButtonBinding without the button; b() returns the root FrameLayout.
 */
public final class ProgressBinding implements i0.d0.a {
  public final FrameLayout rootView;

  public final ProgressBar progressBar;

  public ProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public View b() {
    return rootView;
  }
}
