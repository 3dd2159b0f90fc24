/*
 * Turns an upstream Throwable into an Observable that errors at once with the server exception
 * produced by the handler's converter. The converter runs once per failure.
 */
package app.presentation.flow;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

import kotlin.jvm.internal.Intrinsics;

import ru.rambler.core.data.base.BaseServerException;

public final class ErrorMapper implements Function {
    public final ErrorHandler owner;

    @Override public final Object apply(Object o) {
        ErrorHandler this$0 = this.owner;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        BaseServerException error = this$0.converter.convert(it);
        // JustValue hands the same converted exception to every subscriber of the returned error
        // observable, so it is not converted again per subscriber.
        Functions.JustValue errorSupplier = new Functions.JustValue<>(error);
        return new ObservableError<>(errorSupplier);
    }

    public ErrorMapper(ErrorHandler errorHandler) {
        this.owner = errorHandler;
    }
}
