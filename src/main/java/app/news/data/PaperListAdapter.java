package app.news.data;

import app.model.News;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

/**
 * One News per PaperResponse via paperResponseTransformer, in input order. No item is dropped, and
 * an empty list maps to an empty list.
 */
public final class PaperListAdapter implements io.reactivex.functions.Function<List<? extends PaperResponse>, List<? extends News>> {
    public final PapersRepository repository;

    public PaperListAdapter(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // n0.a.t.d
    public List<? extends News> apply(List<? extends PaperResponse> list) {
        List<? extends PaperResponse> list2 = list;
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list2, "list");
        ArrayList<News> arrayList = new ArrayList<>(list2.size());
        for (PaperResponse paperResponse : list2) {
            arrayList.add(papersRepository.paperResponseTransformer.transform(paperResponse));
        }
        return arrayList;
    }
}
