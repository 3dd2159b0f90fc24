/*
 * Finds, in a list of News, the first item whose id equals the key given at construction and wraps
 * it, or null, in a kotlin.Result for use as an RxJava function.
 */
package app.model;

import java.util.Iterator;
import java.util.List;

public final class NewsFilter implements io.reactivex.functions.Function {
    public final int newsKey;

    public NewsFilter(int newsKey) {
        this.newsKey = newsKey;
    }

    /**
     * Returns Result(null) when the list is empty or nothing matches.
     */
    @Override
    public final Object apply(Object o) {
        List news = (List) o;
        Iterator iterator = news.iterator();

        while (true) {
            News item;
            // Skips items until an id matches; with ids [3, 5, 5] and key 5 the first 5 is
            // returned. A non-News element throws ClassCastException.
            do {
                if (!iterator.hasNext()) {
                    return new kotlin.Result((Object) null);
                }

                item = (News) iterator.next();
            } while (item.id != this.newsKey);

            return new kotlin.Result(item);
        }
    }
}
