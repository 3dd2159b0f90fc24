/*
 * Passes each error reaching this consumer to the owning view model's handleError, after checking
 * that both are non-null.
 */
package app.presentation.flow;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final BaseViewModel owner;

    @Override public final void accept(Object o) {
        BaseViewModel this$0 = this.owner;
        // Anything delivered that is not a Throwable fails this cast with a ClassCastException.
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The message is left at its default (null).
        this$0.handleError(it);
    }

    public ErrorConsumer(BaseViewModel baseViewModel) {
        this.owner = baseViewModel;
    }
}
