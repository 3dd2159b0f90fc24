package app.feature.story;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class TopListConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public TopListConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        List<News> list = (List) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        i0.o.r<FeaturingViewModel.State> state = featuringViewModel.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        // Stores the received list in the State copy, and only after that sets the recommendation
        // section to TOP.
        state.i(FeaturingViewModel.State.copy$default((FeaturingViewModel.State) requireValue, false, list, 1));
        featuringViewModel.setRecommendNewsState(FeaturingViewModel.NewsSection.TOP);
    }
}
