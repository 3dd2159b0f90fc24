/*
 * Clears the details scroll-to-top event whenever the stream emits, whatever the Boolean.
 */
package app.details.text;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStateConsumer implements Consumer {

    public final DetailsViewModel owner;

    public ResetStateConsumer(DetailsViewModel detailsViewModel){
        this.owner = detailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Fails fast on a null owner before the event is touched.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.scrollToTopEvent.setValue(null);
    }
}
