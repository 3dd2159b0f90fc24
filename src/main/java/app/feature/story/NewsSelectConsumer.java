/*
 * Reacts to a News selection by flagging whether it should play as video and then emitting a
 * one-shot OpenDetailNews event from the owning FeaturingViewModel.
 */
package app.feature.story;

import app.model.ContentType;
import app.model.News;
import app.presentation.gate.SingleEventLiveData;

public final class NewsSelectConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;
    public final boolean isRecommended;

    public NewsSelectConsumer(FeaturingViewModel featuringViewModel, boolean isRecommended) {
        this.owner = featuringViewModel;
        this.isRecommended = isRecommended;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        boolean isRecommended = this.isRecommended;
        News news = (News) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        // playVideo is true only when the type's cluster type is VIDEO, and it is rewritten on
        // every selection, so the same News object carries whatever the latest selection computed.
        news.setPlayVideo(news.getType().getClusterType() == ContentType.VIDEO);
        SingleEventLiveData<FeaturingViewModel.OpenDetailNews> singleEventLiveData = featuringViewModel.openDetailNews;
        // The event built next carries the same cluster type that decided playVideo just above.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(news, "news");
        // isRecommended is fixed per consumer instance, so every selection through it opens detail
        // with the same flag.
        singleEventLiveData.setValue(new FeaturingViewModel.OpenDetailNews(news, news.getType().getClusterType(), isRecommended));
    }
}
