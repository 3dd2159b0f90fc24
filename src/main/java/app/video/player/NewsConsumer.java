package app.video.player;

import app.model.News;

/**
 * Accepts each news item and discards it, with no side effects.
 */
public final class NewsConsumer implements n0.a.t.c {
    public static final NewsConsumer INSTANCE = new NewsConsumer();

    @Override
    public final void d(Object obj) {
        News news = (News) obj;
    }
}
