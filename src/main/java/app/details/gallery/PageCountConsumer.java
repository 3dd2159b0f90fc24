/*
 * Publishes each emitted page number to the gallery view model's numberSubject.
 */
package app.details.gallery;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PageCountConsumer implements Consumer {

    public final GalleryViewModel owner;

    public PageCountConsumer(GalleryViewModel galleryViewModel) {
        this.owner = galleryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // The value is passed on as is; RxJava does not emit null, so num holds a real number
        // here.
        this.owner.numberSubject.setValue(num);
    }
}
