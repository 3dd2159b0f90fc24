/*
 * Stateless Function, shared through INSTANCE, that maps a List of News to a new ArrayList of
 * those whose hasVideo returns true.
 */
package app.featuring.tops;

import app.model.News;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class VisibleItemsFilter implements Function {
    public static final VisibleItemsFilter INSTANCE = new VisibleItemsFilter();

    public VisibleItemsFilter() {
    }

    // Keeps only the news that have a video
    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        // Source order is kept and the input list is left unchanged. An empty list gives an empty
        // result.
        for (Object obj : list) {
            if (((News) obj).hasVideo()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
