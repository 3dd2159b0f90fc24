package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds fixed view references; b() returns the root FrameLayout, not the button or the progress
 * bar.
 */
public final class LoadingButtonBinding implements i0.d0.a {
  public final FrameLayout rootView;

  public final ProgressBar progressBar;

  public final Button button;

  public LoadingButtonBinding(FrameLayout rootView, ProgressBar progressBar,
      Button button) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.button = button;
  }

  @Override
  public View b() {
    return rootView;
  }
}
