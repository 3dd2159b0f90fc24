/*
 * Sets the height of the view given to the listener to the toolbar_height dimension plus the top
 * system inset. The insets are returned unchanged, so later handlers still see them.
 */
package app.presentation.view;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import ru.rambler.core.presentation.view.ToolbarView;
import ru.rambler.media_app.R;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final ToolbarView toolbar;

    @Override public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        ToolbarView this$0 = this.toolbar;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int statusbarHeight = insets.getSystemWindowInsetTop();
        int initialHeight = this$0.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        // Example: a 24 px top inset and a 56 px toolbar_height give 80 px. The height is written
        // straight into the existing layout params.
        v.getLayoutParams().height = statusbarHeight + initialHeight;
        return insets;
    }

    public InsetsListener(ToolbarView toolbarView) {
        this.toolbar = toolbarView;
    }
}
