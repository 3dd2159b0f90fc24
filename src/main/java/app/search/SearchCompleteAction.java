package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only hides loading. It leaves the state's results as they are.
 */
public final class SearchCompleteAction implements n0.a.t.a {
    public final FeaturingSearchViewModel viewModel;

    public SearchCompleteAction(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.a
    public final void run() {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        featuringSearchViewModel.hideLoading();
    }
}
