package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores its n0.a.s.c argument entirely and only switches the view model to loading.
 */
public final class SearchStartConsumer implements n0.a.t.c<n0.a.s.c> {
    public final FeaturingSearchViewModel viewModel;

    public SearchStartConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(n0.a.s.c disposable) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        featuringSearchViewModel.showLoading();
    }
}
