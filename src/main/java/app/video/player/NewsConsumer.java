/*
 * A shared Consumer that casts each News it receives and takes no further action.
 */
package app.video.player;

import app.model.News;

public final class NewsConsumer implements io.reactivex.functions.Consumer {
    public static final NewsConsumer INSTANCE = new NewsConsumer();

    @Override
    public final void accept(Object obj) {
        News news = (News) obj;
    }
}
