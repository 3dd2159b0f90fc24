/*
 * Hands each Throwable to the gallery view model's handleError, calling it directly with only the
 * error.
 */
package app.details.gallery;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorConsumer implements Consumer {

    public final GalleryViewModel owner;

    public ShowErrorConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Rejects a null Throwable before it reaches the handler.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        this.owner.handleError(th);
    }
}
