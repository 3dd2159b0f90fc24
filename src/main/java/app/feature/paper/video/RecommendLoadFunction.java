/*
 * flatMap step that chains a recommendation request onto a loaded News. It asks the owner's
 * featuringUseCase for video recommendations of the captured item's paper, then maps the list
 * through RecommendPairMapper into a (News, recommendations) pair. It then wraps the result with
 * ioToMainObservable before returning it.
 */
package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;
import app.model.News;
import app.model.NewsItem;
import app.modules.feature.model.PaperType;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RecommendLoadFunction implements Function<News, Observable<kotlin.Pair<News, List<News>>>> {
    public final VideoViewModel owner;

    public final NewsItem params;

    public RecommendLoadFunction(VideoViewModel owner, NewsItem params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Observable<kotlin.Pair<News, List<News>>> apply(News it) {
        VideoViewModel owner = this.owner;
        NewsItem newsItem = this.params;

        // The request uses the paper id from the captured NewsItem params, not from the incoming
        // News, which only becomes the pair's first element.
        Observable<kotlin.Pair<News, List<News>>> observable =
                owner.featuringUseCase.loadRecommend(newsItem.getPaperId(), PaperType.VIDEO).map(new RecommendPairMapper(it));
        return PlayerExtensionsKt.ioToMainObservable(observable);
    }

}
