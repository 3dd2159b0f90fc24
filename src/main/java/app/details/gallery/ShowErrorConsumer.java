package app.details.gallery;

import app.presentation.flow.BaseViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes stream errors to the owner's shared error handling.
 */
public final class ShowErrorConsumer implements Consumer {

    public final GalleryViewModel owner;

    public ShowErrorConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // Mask 2 keeps the second handler argument at its default, and the null passed there is
        // ignored.
        BaseViewModel.handleError$default(this.owner, th, null, 2, null);
    }
}
