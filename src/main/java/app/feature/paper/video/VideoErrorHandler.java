package app.feature.paper.video;

import app.presentation.flow.BaseViewModel;

import n0.a.t.c;

/**
 * Every stream error goes to the owner's handleError. Nothing is filtered or rethrown.
 */
public final class VideoErrorHandler implements c<Throwable> {
    public final VideoViewModel owner;

    public VideoErrorHandler(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Throwable it) {
        VideoViewModel owner = this.owner;
        // Default-argument bridge: mask 2 leaves the second argument at its default
        BaseViewModel.handleError$default(owner, it, null, 2, null);
    }

}
