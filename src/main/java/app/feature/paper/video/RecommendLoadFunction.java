package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;
import app.model.NewsItem;
import app.modules.feature.model.PaperType;

import java.util.List;

import n0.a.o;
import n0.a.t.d;

public final class RecommendLoadFunction implements d<News, o<f.h_2<News, List<News>>>> {
    public final VideoViewModel owner;

    public final NewsItem params;

    public RecommendLoadFunction(VideoViewModel owner, NewsItem params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final o<f.h_2<News, List<News>>> apply(News it) {
        VideoViewModel owner = this.owner;
        NewsItem newsItem = this.params;

        // The lookup uses the paper id from the captured params, not from the emitted News.
        // RecommendPairMapper pairs the emitted News with the list.
        o<f.h_2<News, List<News>>> observable =
                owner.featuringUseCase.loadRecommend(newsItem.getPaperId(), PaperType.VIDEO).e(new RecommendPairMapper(it));
        return PlayerExtensionsKt.ioToMainObservable(observable);
    }

}
