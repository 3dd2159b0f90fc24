/*
 * Hands each Throwable from an RxJava error callback to the owning FeaturingViewModel's
 * handleError.
 */
package app.feature.story;

import app.presentation.flow.BaseViewModel;

public final class DetailErrorConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public DetailErrorConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        // A null error throws here, before handleError runs, so the view model never receives a
        // null Throwable.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        featuringViewModel.handleError(throwable);
    }
}
