package app.search;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same effect as SearchErrorHandler: every throwable goes to BaseViewModel.handleError, and a null
 * one fails the check first.
 */
public final class SearchFailureConsumer implements n0.a.t.c<Throwable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchFailureConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override // n0.a.t.c
    public final void d(Throwable th) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        BaseViewModel.handleError(featuringSearchViewModel, th, null, 2, null);
    }
}
