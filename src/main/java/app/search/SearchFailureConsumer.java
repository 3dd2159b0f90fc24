/*
 * RxJava Consumer that forwards each received Throwable to the held view model's handleError.
 */
package app.search;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFailureConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchFailureConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // A null throwable stops here with a null-check failure, so handleError always gets a real
        // error.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        featuringSearchViewModel.handleError(th);
    }
}
