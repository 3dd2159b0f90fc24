/*
 * Converts an upstream Throwable through the handler's converter and returns a Completable that
 * fails with the resulting server exception.
 */
package app.presentation.flow;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

import ru.rambler.core.data.base.BaseServerException;

public final class ErrorResultMapper implements Function {
    public final ErrorHandler owner;

    @Override public final Object apply(Object o) {
        ErrorHandler this$0 = this.owner;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        BaseServerException error = this$0.converter.convert(it);
        // onAssembly lets any installed RxJavaPlugins assembly hook wrap the CompletableError, the
        // same way RxJava's own factory methods do.
        return RxJavaPlugins.onAssembly(new CompletableError(error));
    }

    public ErrorResultMapper(ErrorHandler errorHandler) {
        this.owner = errorHandler;
    }
}
