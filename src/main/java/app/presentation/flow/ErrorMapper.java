package app.presentation.flow;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import ru.rambler.core.data.base.BaseServerException;

/**
 * Every upstream throwable, whatever its type, becomes one BaseServerException built by the
 * owner's converter.
 */
public final class ErrorMapper implements Function {
    public final ErrorHandler owner;

    @Override public final Object apply(Object o) {
        ErrorHandler this$0 = this.owner;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the converted error goes on; the original throwable is not passed downstream.
        BaseServerException error = this$0.converter.convert(it);
        n0.a.u.b.a.e errorSupplier = new n0.a.u.b.a.e<>(error);
        return new n0.a.u.e.e.e<>(errorSupplier);
    }

    public ErrorMapper(ErrorHandler errorHandler) {
        this.owner = errorHandler;
    }
}
