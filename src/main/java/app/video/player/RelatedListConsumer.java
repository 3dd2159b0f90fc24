/*
 * Builds VideoFeedPresenter's view state from a loaded news list by marking the first item
 * selected and showing only the items whose isVideoEnabled is set.
 */
package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.ArrayList;
import java.util.List;

public final class RelatedListConsumer implements io.reactivex.functions.Consumer {
    public final VideoFeedPresenter owner;

    public RelatedListConsumer(VideoFeedPresenter videoFeedPresenter) {
        this.owner = videoFeedPresenter;
    }

    @Override
    public final void accept(Object obj) {
        VideoFeedPresenter videoFeedPresenter = this.owner;
        List<News> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFeedPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        ArrayList videoNews = new ArrayList();
        for (Object next : list) {
            if (((News) next).hasVideo()) {
                videoNews.add(next);
            }
        }
        // An empty list selects nothing.
        if (!list.isEmpty()) {
            ((News) list.get(0)).isSelected = true;
        }
        androidx.lifecycle.MutableLiveData<VideoFeedPresenter.ViewState> state = videoFeedPresenter.state;
        ArrayList arrayList = new ArrayList();
        // The shown list filters on isVideoEnabled, not hasVideo, so the selected first item is
        // missing from it whenever its isVideoEnabled is false.
        for (Object next : list) {
            if (((News) next).isVideoEnabled) {
                arrayList.add(next);
            }
        }
        // selectedNews comes from the unfiltered list, the same object whose isSelected was set
        // above; null for an empty list.
        News selectedNews = list.isEmpty() ? null : (News) list.get(0);
        VideoFeedPresenter.ViewState currentState = PlayerExtensionsKt.requireValue(videoFeedPresenter.state);
        // A fresh ViewState replaces the old one entirely, with the first flag false, the second
        // true and the int reset to 0, whatever the previous state held.
        state.setValue(new VideoFeedPresenter.ViewState(false, true, arrayList, selectedNews, 0));
    }
}
