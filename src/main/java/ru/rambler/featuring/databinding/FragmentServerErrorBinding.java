/*
 * Wraps the server error layout so a fragment can reach its root frame and OK button. bind finds
 * errorText and okBtn under the given root and passes both to the constructor, which stores only
 * the button.
 */
package ru.rambler.featuring.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.rambler.media_app.R;

/**
 * A MaterialButton inside a FrameLayout root. Apart from the root, only the button is exposed.
 */
public final class FragmentServerErrorBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final MaterialButton okBtn;

public FragmentServerErrorBinding(
    @NonNull FrameLayout rootView,
    @NonNull MaterialTextView errorText,
    @NonNull MaterialButton okBtn
) {
    this.root = rootView;
    this.okBtn = okBtn;
}

@Override
@NonNull
public View getRoot() {
    return root;
}


@NonNull
public static FragmentServerErrorBinding bind(@NonNull View rootView) {
    // No lookup is checked, so a missing okBtn leaves the field null. rootView must be a
    // FrameLayout or the cast throws.
    return new FragmentServerErrorBinding((FrameLayout) rootView,
            rootView.findViewById(R.id.errorText), rootView.findViewById(R.id.okBtn));
}
}
