package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the n0.a.s.c argument and only shows loading, exactly like SearchStartConsumer.
 */
public final class SearchResetConsumer implements n0.a.t.c<n0.a.s.c> {
    public final FeaturingSearchViewModel viewModel;

    public SearchResetConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(n0.a.s.c disposable) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        featuringSearchViewModel.showLoading();
    }
}
