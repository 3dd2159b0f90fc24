/*
 * Error consumer for the recommendation flow that sends each throwable to the owning
 * VideoViewModel's shared handleError, leaving the second argument at its default value.
 */
package app.feature.paper.video;

import app.presentation.flow.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class RecommendErrorHandler implements Consumer<Throwable> {
    public final VideoViewModel owner;

    public RecommendErrorHandler(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        VideoViewModel owner = this.owner;
        BaseViewModel.handleError$default(owner, it, null, 2, null);
    }

}
