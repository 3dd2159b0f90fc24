/*
 * Converts a list of PaperResponse items into News objects one by one with the repository's
 * paperResponseTransformer, keeping their order, as an RxJava Function.
 */
package app.news.data;

import app.model.News;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperSourceMapper implements io.reactivex.functions.Function<List<? extends PaperResponse>, List<? extends News>> {
    public final PapersRepository repository;

    public PaperSourceMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public List<? extends News> apply(List<? extends PaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // Presized because the mapping is one to one; for example, 4 responses give 4 News, and 0
        // responses give an empty list, not null.
        ArrayList<News> arrayList = new ArrayList<>(list.size());
        for (PaperResponse paperResponse : list) {
            arrayList.add(papersRepository.paperResponseTransformer.transform(paperResponse));
        }
        return arrayList;
    }
}
