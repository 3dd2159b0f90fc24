package app.feature.paper.video;

import app.presentation.flow.BaseViewModel;

import n0.a.t.c;

public final class LoadErrorHandler implements c<Throwable> {
    public final VideoViewModel owner;

    public LoadErrorHandler(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Throwable it) {
        VideoViewModel owner = this.owner;
        // Mask 2 keeps handleError's second argument at its default.
        BaseViewModel.handleError$default(owner, it, null, 2, null);
    }

}
