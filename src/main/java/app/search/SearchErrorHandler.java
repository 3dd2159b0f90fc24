/*
 * Passes any stream error to the search view model's handleError, as an RxJava Consumer of
 * Throwable.
 */
package app.search;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchErrorHandler(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // A null throwable fails at this check, so handleError is only ever called with a non-null
        // value.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        featuringSearchViewModel.handleError(th);
    }
}
