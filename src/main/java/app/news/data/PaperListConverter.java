/*
 * Turns a list of PaperResponse models into News objects, one per response and in order, using the
 * repository's paperResponseTransformer inside an RxJava Function.
 */
package app.news.data;

import app.model.News;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperListConverter implements io.reactivex.functions.Function<List<? extends PaperResponse>, List<? extends News>> {
    public final PapersRepository repository;

    public PaperListConverter(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public List<? extends News> apply(List<? extends PaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // Sized to the input because nothing is filtered; for example, 3 responses always produce
        // 3 News, and 0 responses produce an empty list.
        ArrayList<News> arrayList = new ArrayList<>(list.size());
        for (PaperResponse paperResponse : list) {
            arrayList.add(papersRepository.paperResponseTransformer.transform(paperResponse));
        }
        return arrayList;
    }
}
