package app.search;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every throwable is passed on to BaseViewModel.handleError for this view model. Nothing is logged
 * or shown here directly.
 */
public final class SearchErrorHandler implements n0.a.t.c<Throwable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchErrorHandler(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(Throwable th) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // A null throwable stops here with an exception before handleError runs.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        BaseViewModel.handleError(featuringSearchViewModel, th, null, 2, null);
    }
}
