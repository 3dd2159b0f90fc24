/*
 * Passes every Throwable it receives to handleError on the owning FeaturingViewModel, the same way
 * DetailErrorConsumer does.
 */
package app.feature.story;

import app.presentation.flow.BaseViewModel;

public final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public LoadErrorConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        // The Kotlin null check throws on a null error, so handleError only ever sees a non-null
        // Throwable.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        featuringViewModel.handleError(throwable);
    }
}
