/*
 * Wraps an observer so it gets a value only while the owning live data's valueSet flag is true,
 * clearing the flag atomically.
 */
package app.presentation.gate;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverGate implements Observer {
    public final SingleEventLiveData owner;
    public final Observer observer;

    @Override public final void onChanged(Object t) {
        SingleEventLiveData this$0 = this.owner;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet lets only one call consume each raised flag; later calls drop the value.
        if (this$0.getValueSet().compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    public ObserverGate(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.owner = singleEventLiveData;
        this.observer = observer;
    }
}
