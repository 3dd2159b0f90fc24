/*
 * Converts a list of stored Paper entities into News domain objects through the repository's
 * paperDomainTransformer, one for one and in the same order. It works as an RxJava Function.
 */
package app.news.data;

import app.model.News;
import app.paper.model.Paper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntityListMapper implements io.reactivex.functions.Function<List<? extends Paper>, List<? extends News>> {
    public final PapersRepository repository;

    public EntityListMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public List<? extends News> apply(List<? extends Paper> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "entities");
        // Sized to the input because every entity yields exactly one News; an empty list gives an
        // empty result.
        ArrayList<News> arrayList = new ArrayList<>(list.size());
        for (Paper paper : list) {
            arrayList.add(papersRepository.paperDomainTransformer.transform(paper));
        }
        return arrayList;
    }
}
