package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The shimmer layout is its own root, so this binding holds only that one view.
 */
public final class ShimmerBinding implements ViewBinding {

@NonNull
public final ShimmerFrameLayout root;

public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) { this.root = rootView; }

@Override
@NonNull
public View getRoot() {
    return root;
}
}
