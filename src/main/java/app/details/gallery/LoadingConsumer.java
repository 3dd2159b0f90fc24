/*
 * Puts the gallery into a fresh loading state each time it is handed a Disposable.
 */
package app.details.gallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingConsumer implements Consumer {

    public final GalleryViewModel owner;

    public LoadingConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Disposable subscription = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Replaces the whole state: loading is true and, per mask 14, news, params and the last
        // flag take their declared defaults, dropping whatever was held before.
        this.owner.state.setValue(new GalleryViewModel.State(true, null, null, false, 14, null));
    }
}
