/*
 * Marks the owning FeaturingViewModel's state as loading whenever an item arrives, keeping the
 * current news list unchanged.
 */
package app.feature.story;

import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class LoadingStartConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public LoadingStartConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<FeaturingViewModel.State> state = featuringViewModel.state;
        // The incoming item is never read, since only its arrival matters, and state must already
        // hold a State or the check that follows throws.
        FeaturingViewModel.State currentState = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentState, "state.nonNullValue");
        // copy sets the loading flag to true and keeps the list, and StateResetRunnable later
        // writes false into the same flag.
        state.setValue(currentState.copy(true, currentState.getListNews()));
    }
}
