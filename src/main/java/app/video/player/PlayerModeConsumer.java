/*
 * Mirrors each ShadowState from the stream into VideoFeedPresenter's shadowState holder.
 */
package app.video.player;

public final class PlayerModeConsumer implements io.reactivex.functions.Consumer {
    public final VideoFeedPresenter owner;

    public PlayerModeConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        ShadowStateSubject.ShadowState shadowState = (ShadowStateSubject.ShadowState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFeedPresenter, "this$0");
        // The value is set whole, unlike ModeStateConsumer, which folds the same type into
        // PlayerViewModel's State.
        videoFeedPresenter.shadowState.setValue(shadowState);
    }
}
