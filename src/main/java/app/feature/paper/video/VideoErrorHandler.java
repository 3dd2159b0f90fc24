/*
 * Error consumer bound to a VideoViewModel. Each throwable goes to the view model's inherited
 * BaseViewModel error handling rather than being handled in this class.
 */
package app.feature.paper.video;

import app.presentation.flow.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class VideoErrorHandler implements Consumer<Throwable> {
    public final VideoViewModel owner;

    public VideoErrorHandler(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        VideoViewModel owner = this.owner;
        // Default-argument bridge: mask 2 leaves the second argument at its default
        BaseViewModel.handleError$default(owner, it, null, 2, null);
    }

}
