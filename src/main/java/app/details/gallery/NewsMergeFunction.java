/*
 * Combines a News with a list of News by linking the list's first entry as the next item, through
 * one shared stateless INSTANCE.
 */
package app.details.gallery;

import app.model.News;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NewsMergeFunction implements BiFunction {

    public final static NewsMergeFunction INSTANCE = new NewsMergeFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        News news = (News) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(list, "newses");
        // An empty list sets nextNews to null; the incoming news is changed in place and returned
        // itself, not a copy.
        news.nextNews = (News) CollectionsKt.firstOrNull(list);
        return news;
    }

}
