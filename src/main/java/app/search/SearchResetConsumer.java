/*
 * RxJava Consumer typed on Disposable, the type that subscription callbacks such as doOnSubscribe
 * receive. It holds the FeaturingSearchViewModel it updates as a final field set by the
 * constructor.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Disposable argument and only shows loading, exactly like SearchStartConsumer.
 */
public final class SearchResetConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final FeaturingSearchViewModel viewModel;

    public SearchResetConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // Fails at the check above if the view model is null, so showLoading only runs with a real
        // view model.
        featuringSearchViewModel.showLoading();
    }
}
