package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each string unchanged to titleEvents, with no trimming, empty check or null check.
 */
public final class SearchQueryConsumer implements n0.a.t.c<String> {
    public final FeaturingSearchViewModel viewModel;

    public SearchQueryConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(String str) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        featuringSearchViewModel.titleEvents.i(str);
    }
}
