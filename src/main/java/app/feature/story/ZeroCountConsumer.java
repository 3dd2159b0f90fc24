/*
 * Fires the owning FeaturingViewModel's scrollToTopEvent when an incoming count is exactly zero,
 * and does nothing otherwise.
 */
package app.feature.story;

public final class ZeroCountConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public ZeroCountConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        // A null or nonzero count, such as 5, is ignored, and the event itself carries null as its
        // value.
        if (num != null && num.intValue() == 0) {
            featuringViewModel.scrollToTopEvent.setValue(null);
        }
    }
}
