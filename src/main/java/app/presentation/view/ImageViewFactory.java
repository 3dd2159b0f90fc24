/*
 * Creates the child views for a ViewSwitcher. Each makeView call returns a new ImageView on the
 * stored context, center-cropped and sized to fill its parent.
 */
package app.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    @Override public final View makeView() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the image until it covers the whole view and trims whichever side
        // overflows, so no empty bars show.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT in both directions, so the image fills the switcher.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public ImageViewFactory(Context context) {
        this.context = context;
    }
}
