package app.feature.story;

import app.presentation.flow.BaseViewModel;

public final class LoadErrorConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;

    public LoadErrorConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        f.t.c.i.d(throwable, "it");
        // Any load error goes to the owner's shared error display, and the message argument keeps
        // its default value.
        BaseViewModel.showError$default(featuringViewModel, throwable, (String) null, 2, (Object) null);
    }
}
