package app.feature.story;

public final class EmptyStateConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public EmptyStateConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Integer num = (Integer) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        // Hides recommendations only for an exact zero count; null or any other count shows them.
        featuringViewModel.hideRecommendNewsEvent.i(num != null && num.intValue() == 0);
    }
}
