package ru.rambler.featuring.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.rambler.media_app.R;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A MaterialButton inside a FrameLayout root. Apart from the root, only the button is exposed.
 */
public final class FragmentServerErrorBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final MaterialButton button;
@NonNull
public final MaterialButton okBtn;

public FragmentServerErrorBinding(
    @NonNull FrameLayout rootView,
    @NonNull MaterialTextView shadow,
    @NonNull MaterialButton button
) {
    this.root = rootView;
    this.button = button;
    this.okBtn = button;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

    @NonNull
    public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_server_error, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Looks the views up by id (fragment_server_error); a missing one is named in the exception. */
    @NonNull
    public static FragmentServerErrorBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.message, R.id.okBtn};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentServerErrorBinding((FrameLayout) rootView, (MaterialTextView) v[0], (MaterialButton) v[1]);
    }
}
