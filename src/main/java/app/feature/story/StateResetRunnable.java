/*
 * Clears the loading flag on the owning FeaturingViewModel's state when run as an RxJava Action,
 * leaving the news list as it is.
 */
package app.feature.story;

import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class StateResetRunnable implements io.reactivex.functions.Action {
    public final FeaturingViewModel owner;

    public StateResetRunnable(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void run() {
        FeaturingViewModel featuringViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<FeaturingViewModel.State> state = featuringViewModel.state;
        FeaturingViewModel.State currentState = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentState, "state.nonNullValue");
        // copy(false, ...) undoes the true that LoadingStartConsumer sets, and state must already
        // hold a value or the preceding check throws.
        state.setValue(currentState.copy(false, currentState.getListNews()));
    }
}
