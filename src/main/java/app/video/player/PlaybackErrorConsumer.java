/*
 * On a stream error, sets the first two flags of VideoFeedPresenter's view state and then shows
 * the error through BaseViewModel's showError.
 */
package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.flow.BaseViewModel;
import java.util.List;

public final class PlaybackErrorConsumer implements io.reactivex.functions.Consumer {
    public final VideoFeedPresenter owner;

    public PlaybackErrorConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFeedPresenter, "this$0");
        androidx.lifecycle.MutableLiveData<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireValue, "state.nonNullValue");
        // Mask 28 (bits 2, 3 and 4) keeps the list, the selected News and the int from the current
        // state, then sets the first flag false and the second true.
        state.setValue(VideoFeedPresenter.ViewState.copy$default((VideoFeedPresenter.ViewState) requireValue, false, true, (List) null, (News) null, 0, 28));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // The state changes before the error is shown, and mask 2 leaves the message String at its
        // default.
        BaseViewModel.showError$default(videoFeedPresenter, throwable, (String) null, 2, (Object) null);
    }
}
