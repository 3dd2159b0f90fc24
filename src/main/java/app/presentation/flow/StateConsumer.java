/*
 * Reacts to each network state by first publishing it to the view model's LiveData. It then runs
 * the retry action on a server error, or calls onConnected when connected.
 */
package app.presentation.flow;

import app.di.factory.NetworkState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer implements Consumer {
    public final BaseViewModel owner;

    @Override public final void accept(Object it) {
        BaseViewModel this$0 = this.owner;
        NetworkState networkState = (NetworkState) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.stateLiveData.setValue(networkState);
        // No internet and unknown errors stop after publishing, and any unmatched state does
        // nothing further either.
        if (networkState instanceof NetworkState.NoInternet) {
            return;
        }
        if (networkState instanceof NetworkState.UnknownError) {
            return;
        }
        if (networkState instanceof NetworkState.ServerError) {
            this$0.retryAction.run();
        } else if (Intrinsics.areEqual(networkState, NetworkState.Connected.INSTANCE)) {
            this$0.onConnected();
        }
    }

    public StateConsumer(BaseViewModel baseViewModel) {
        this.owner = baseViewModel;
    }
}
