package app.feature.story;

import app.presentation.flow.BaseViewModel;

public final class DetailErrorConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public DetailErrorConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        f.t.c.i.d(throwable, "it");
        // Shows any received error through the owner's common error handling, with the message
        // argument left at its default.
        BaseViewModel.showError$default(featuringViewModel, throwable, (String) null, 2, (Object) null);
    }
}
