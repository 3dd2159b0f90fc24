/*
 * Binding for the item_list_load_more layout that keeps the root, the progress bar and the button
 * with id repeat. Both inflate overloads end in bind(), which can also be called on a view that is
 * already inflated.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds fixed view references; getRoot() returns the root FrameLayout, not the button or the progress
 * bar.
 */
public final class LoadingButtonBinding implements ViewBinding {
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
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without adding the view; the next line does the attaching.
        View root = inflater.inflate(R.layout.item_list_load_more, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (item_list_load_more); a missing one is named in the exception. */
    @NonNull
    public static LoadingButtonBinding bind(@NonNull View rootView) {
        // The id order fixes the array slots: v[0] becomes the ProgressBar and v[1] the Button, so
        // reordering the ids breaks the casts below.
        int[] ids = {R.id.progress, R.id.repeat};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Throws ClassCastException if the root is not a FrameLayout or a found view does not have
        // the type it is cast to.
        return new LoadingButtonBinding((FrameLayout) rootView, (ProgressBar) v[0], (Button) v[1]);
    }
}
