/*
 * Error consumer bound to a VideoViewModel that passes each throwable to the view model's
 * handleError through the Kotlin default-argument bridge, with the second parameter left at its
 * default.
 */
package app.feature.paper.video;

import app.presentation.flow.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class LoadErrorHandler implements Consumer<Throwable> {
    public final VideoViewModel owner;

    public LoadErrorHandler(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        VideoViewModel owner = this.owner;
        BaseViewModel.handleError$default(owner, it, null, 2, null);
    }

}
