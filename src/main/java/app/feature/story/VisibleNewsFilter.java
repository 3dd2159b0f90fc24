/*
 * Maps a list of News to a new list that holds only the items whose hasVideo is true, in their
 * original order.
 */
package app.feature.story;

import app.model.News;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class VisibleNewsFilter implements Function {
    public static final VisibleNewsFilter INSTANCE = new VisibleNewsFilter();

    @Override
    public final Object apply(Object obj) {
        List<News> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        // An empty input gives an empty result, and the input list itself is left unchanged.
        for (Object next : list) {
            News news = (News) next;
            if (news.hasVideo()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
