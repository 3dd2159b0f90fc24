package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A MaterialButton inside a FrameLayout root. Apart from the root, only the button is exposed.
 */
public final class ButtonBinding implements ViewBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final MaterialButton button;

public ButtonBinding(
    @NonNull FrameLayout rootView,
    @NonNull MaterialTextView shadow,
    @NonNull MaterialButton button
) {
    this.root = rootView;
    this.button = button;
}

@Override
@NonNull
public View getRoot() {
    return root;
}

}
