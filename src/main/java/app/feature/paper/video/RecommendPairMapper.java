/*
 * Turns a recommendation list into a (News, list) Pair, first setting the captured News's nextNews
 * to the list's first entry, or null when the list is empty.
 */
package app.feature.paper.video;

import app.model.News;

import java.util.List;

import io.reactivex.functions.Function;

public final class RecommendPairMapper implements Function<List<News>, kotlin.Pair<News, List<News>>> {
    public final News news;

    public RecommendPairMapper(News news) {
        this.news = news;

    }

    @Override
    public final kotlin.Pair<News, List<News>> apply(List<News> recommend) {
        News news = this.news;
        news.nextNews = (News) kotlin.collections.CollectionsKt.firstOrNull(recommend);
        return new kotlin.Pair<>(news, recommend);
    }

}
