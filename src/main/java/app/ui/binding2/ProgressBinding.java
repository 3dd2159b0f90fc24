/*
 * Binding for the item_section layout that keeps its root FrameLayout and its one progress bar.
 * Both inflate overloads pass through bind(), which finds the id and casts the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Same shape as LoadingButtonBinding without the button; getRoot() returns the root FrameLayout.
 */
public final class ProgressBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressBar progress;

  public ProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progress = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; the next line attaches the view and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_section, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_section); a missing one is named in the exception. */
    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // The one-element array reuses the lookup loop shape of LoadingButtonBinding, and v[0] is
        // the view cast to ProgressBar below.
        int[] ids = {R.id.progress};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout or the progress view
        // is not a ProgressBar.
        return new ProgressBinding((FrameLayout) rootView, (ProgressBar) v[0]);
    }
}
