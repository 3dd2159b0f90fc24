package app.feature.story;

import app.model.ContentType;
import app.model.News;
import app.presentation.gate.SingleEventLiveData;

public final class NewsSelectConsumer implements n0.a.t.c {
    public final FeaturingViewModel owner;
    public final boolean showLoading;

    public NewsSelectConsumer(FeaturingViewModel featuringViewModel, boolean showLoading) {
        this.owner = featuringViewModel;
        this.showLoading = showLoading;
    }

    @Override
    public final void d(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        boolean showLoading = this.showLoading;
        News news = (News) obj;
        f.t.c.i.e(featuringViewModel, "this$0");
        // Only VIDEO content is flagged to play; any other type has playVideo reset to false.
        news.playVideo = news.type.contentType == ContentType.VIDEO;
        SingleEventLiveData<FeaturingViewModel.OpenDetailNews> singleEventLiveData = featuringViewModel.openDetailNews;
        f.t.c.i.d(news, "news");
        // showLoading is fixed per consumer instance, so every selection through it opens detail
        // with the same flag.
        singleEventLiveData.i(new FeaturingViewModel.OpenDetailNews(news, news.type.contentType, showLoading));
    }
}
