package app.news.data;

import app.model.News;
import app.paper.model.Paper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts stored Paper entities to News with paperDomainTransformer, keeping order and count.
 * Nothing is filtered, so empty maps to empty.
 */
public final class EntityListMapper implements io.reactivex.functions.Function<List<? extends Paper>, List<? extends News>> {
    public final PapersRepository repository;

    public EntityListMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // n0.a.t.d
    public List<? extends News> apply(List<? extends Paper> list) {
        List<? extends Paper> list2 = list;
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list2, "entities");
        ArrayList<News> arrayList = new ArrayList<>(list2.size());
        for (Paper paper : list2) {
            arrayList.add(papersRepository.paperDomainTransformer.transform(paper));
        }
        return arrayList;
    }
}
