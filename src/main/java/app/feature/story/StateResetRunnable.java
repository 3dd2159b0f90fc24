package app.feature.story;

import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class StateResetRunnable implements n0.a.t.a {
    public final FeaturingViewModel owner;

    public StateResetRunnable(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void run() {
        FeaturingViewModel featuringViewModel = this.owner;
        f.t.c.i.e(featuringViewModel, "this$0");
        i0.o.r<FeaturingViewModel.State> state = featuringViewModel.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        // Copies the current State with its first flag set to false, the counterpart of
        // LoadingStartConsumer setting it to true.
        state.i(FeaturingViewModel.State.copy$default((FeaturingViewModel.State) requireValue, false, (List) null, 2));
    }
}
