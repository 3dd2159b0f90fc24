/*
 * RxJava Action that calls hideLoading on the held search view model when it runs, for example
 * when a stream finishes.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCompleteAction implements io.reactivex.functions.Action {
    public final FeaturingSearchViewModel viewModel;

    public SearchCompleteAction(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void run() {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // Fails at the check above if the view model was null, so hideLoading is not reached.
        featuringSearchViewModel.hideLoading();
    }
}
