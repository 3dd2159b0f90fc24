package app.news.compilation;

import app.model.News;
import java.util.List;

/**
 * Stateless combiner pairing one news item with its list into a CompilationState, so the shared
 * INSTANCE serves every subscriber.
 */
public final class NewsWithListCombiner implements n0.a.t.b {

    public static final NewsWithListCombiner INSTANCE = new NewsWithListCombiner();

    @Override
    public final Object a(Object newsValue, Object listValue) {
        News news = (News) newsValue;
        List list = (List) listValue;
        f.t.c.i.e(news, "news");
        f.t.c.i.e(list, "newsList");
        return new CompilationViewModel.CompilationState(news, list);
    }
}
