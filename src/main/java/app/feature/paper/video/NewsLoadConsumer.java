/*
 * Subscription callback that starts playback when a News item loads. It calls the owner's
 * startPlayback with that News plus the NewsItem request and the reload flag captured at
 * construction, so the callback keeps context that the stream itself does not carry.
 */
package app.feature.paper.video;

import app.model.News;
import app.model.NewsItem;

import io.reactivex.functions.Consumer;

public final class NewsLoadConsumer implements Consumer<News> {
    public final VideoViewModel owner;

    public final NewsItem params;

    public final boolean reload;

    public NewsLoadConsumer(VideoViewModel owner, NewsItem params, boolean reload) {
        this.owner = owner;
        this.params = params;
        this.reload = reload;
    }

    @Override
    public final void accept(News it) {
        VideoViewModel owner = this.owner;
        NewsItem newsItem = this.params;
        boolean reload = this.reload;
        owner.startPlayback(it, newsItem, reload);
    }
}
