package app.search;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each string unchanged to changeTitleState, with no trimming, empty check or null check.
 */
public final class SearchQueryConsumer implements Consumer<String> {
    public final FeaturingSearchViewModel viewModel;

    public SearchQueryConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(String title) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        featuringSearchViewModel.getChangeTitleState().setValue(title);
    }
}
