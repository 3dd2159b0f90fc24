/*
 * Turns an incoming count into the hideRecommendNewsEvent flag on the owning FeaturingViewModel,
 * which is true only when the count is exactly zero.
 */
package app.feature.story;

public final class EmptyStateConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public EmptyStateConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        // A count of 0 sets true, while 3 or a null count sets false.
        featuringViewModel.hideRecommendNewsEvent.setValue(num != null && num.intValue() == 0);
    }
}
