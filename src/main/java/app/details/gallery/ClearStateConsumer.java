/*
 * Clears the gallery's back and title signals whenever its stream emits, whatever Boolean was
 * emitted.
 */
package app.details.gallery;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStateConsumer implements Consumer {

    public final GalleryViewModel owner;

    public ClearStateConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Throws if owner is null, before either signal is touched.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.backSubject.setValue(null);
        this.owner.titleSubject.postTitle("");
    }
}
