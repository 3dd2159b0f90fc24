/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, invoking it with each changed
 * value and discarding its result.
 */
package app.rx.bind;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final Function1 observer;

    @Override public final void onChanged(Object t) {
        Function1 observer = this.observer;
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Null values are passed through to the function unchecked.
        observer.invoke(t);
    }

    public ObserverAdapter(Function1 observer) {
        this.observer = observer;
    }
}
