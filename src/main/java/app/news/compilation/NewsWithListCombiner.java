/*
 * Combines one News and one news list into a CompilationState, serving as an RxJava BiFunction
 * through the shared INSTANCE.
 */
package app.news.compilation;

import app.model.News;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NewsWithListCombiner implements BiFunction {

    public static final NewsWithListCombiner INSTANCE = new NewsWithListCombiner();

    @Override
    public final Object apply(Object newsValue, Object listValue) {
        News news = (News) newsValue;
        List list = (List) listValue;
        Intrinsics.checkNotNullParameter(news, "news");
        // A null argument on either side throws before the state is built.
        Intrinsics.checkNotNullParameter(list, "newsList");
        return new CompilationViewModel.CompilationState(news, list);
    }
}
