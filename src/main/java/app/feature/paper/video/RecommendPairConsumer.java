/*
 * Final consumer of a (News, recommendations) pair that starts playback with the pair's first
 * element, using the NewsItem params and reload flag captured at construction. The recommendation
 * list in the second element is not used here.
 */
package app.feature.paper.video;

import app.model.News;
import app.model.NewsItem;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class RecommendPairConsumer implements Consumer<kotlin.Pair<News, List<News>>> {
    public final VideoViewModel owner;

    public final NewsItem params;

    public final boolean reload;

    public RecommendPairConsumer(VideoViewModel owner, NewsItem params, boolean reload) {
        this.owner = owner;
        this.params = params;
        this.reload = reload;
    }

    @Override
    public final void accept(kotlin.Pair<News, List<News>> it) {
        VideoViewModel owner = this.owner;
        NewsItem newsItem = this.params;
        boolean reload = this.reload;
        News first = (News) it.getFirst();
        owner.startPlayback(first, newsItem, reload);
    }

}
