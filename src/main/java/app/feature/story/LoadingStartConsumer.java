package app.feature.story;

import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class LoadingStartConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public LoadingStartConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        n0.a.s.c disposable = (n0.a.s.c) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        i0.o.r<FeaturingViewModel.State> state = featuringViewModel.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        // The received disposable itself is unused; its arrival alone triggers a State copy with
        // the first flag set to true.
        state.i(FeaturingViewModel.State.copy$default((FeaturingViewModel.State) requireValue, true, (List) null, 2));
    }
}
