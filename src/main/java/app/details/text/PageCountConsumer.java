/*
 * Forwards each emitted count to the details view model's counterSubject.
 */
package app.details.text;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PageCountConsumer implements Consumer {

    public final DetailsViewModel owner;

    public PageCountConsumer(DetailsViewModel detailsViewModel) {
        this.owner = detailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Passed through unchanged; RxJava never emits null, so a real Integer arrives here.
        this.owner.counterSubject.setValue(num);
    }

}
