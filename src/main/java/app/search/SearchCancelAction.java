/*
 * Hides the search view model's loading state when run as an RxJava Action. The view model to act
 * on is held as a final field set by the constructor.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCancelAction implements io.reactivex.functions.Action {
    public final FeaturingSearchViewModel viewModel;

    public SearchCancelAction(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void run() {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // The call is the whole effect of this action; it takes no input and returns nothing.
        featuringSearchViewModel.hideLoading();
    }
}
