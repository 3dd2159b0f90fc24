package app.search;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsConsumer implements n0.a.t.c<List<? extends News>> {
    public final FeaturingSearchViewModel viewModel;

    public SearchResultsConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(List<? extends News> list) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        i0.o.r<FeaturingSearchViewModel.State> stateData = featuringSearchViewModel.state;
        // An empty result list gives isEmpty true, and that flag goes into the new state together
        // with the list.
        boolean isEmpty = list.isEmpty();
        // The new state is copied from the current one, so state must already hold a value before
        // results arrive.
        FeaturingSearchViewModel.State requireValue = PlayerExtensionsKt.requireValue(featuringSearchViewModel.state);
        Intrinsics.checkNotNullExpressionValue(requireValue, "state.nonNullValue");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        stateData.i(FeaturingSearchViewModel.State.copy$default(requireValue, false, list, isEmpty, false, 1));
    }
}
