package app.feature.story;

public final class ZeroCountConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public ZeroCountConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Integer num = (Integer) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        // A null count is ignored; only an exact zero fires the scroll-to-top event.
        if (num != null && num.intValue() == 0) {
            featuringViewModel.scrollToTopEvent.i(null);
        }
    }
}
