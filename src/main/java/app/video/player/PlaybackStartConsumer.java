/*
 * When handed a Disposable, sets both of the first two flags of VideoFeedPresenter's view state to
 * true and keeps the rest.
 */
package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class PlaybackStartConsumer implements io.reactivex.functions.Consumer {
    public final VideoFeedPresenter owner;

    public PlaybackStartConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFeedPresenter, "this$0");
        androidx.lifecycle.MutableLiveData<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        // state must already hold a value, or the check on the next line throws.
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireValue, "state.nonNullValue");
        // Mask 28 keeps the list, the selected News and the int, so this differs from
        // PlaybackErrorConsumer only in the first flag, true here and false there.
        state.setValue(VideoFeedPresenter.ViewState.copy$default((VideoFeedPresenter.ViewState) requireValue, true, true, (List) null, (News) null, 0, 28));
    }
}
