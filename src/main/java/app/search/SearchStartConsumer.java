/*
 * RxJava Consumer typed on Disposable that holds the FeaturingSearchViewModel it updates. It
 * behaves the same way as SearchResetConsumer.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores its Disposable argument entirely and only switches the view model to loading.
 */
public final class SearchStartConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchStartConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // Runs on each call with no condition, so every Disposable delivered here turns loading on
        // again.
        featuringSearchViewModel.showLoading();
    }
}
