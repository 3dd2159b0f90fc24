/*
 * Maps recommended-paper responses to News objects through the repository's
 * recommendPaperResponseTransformer, one per response and in order, as an RxJava Function.
 */
package app.news.data;

import app.model.News;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.RecommendPaperResponse;

public final class RecommendListMapper implements io.reactivex.functions.Function<List<? extends RecommendPaperResponse>, List<? extends News>> {
    public final PapersRepository repository;

    public RecommendListMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public List<? extends News> apply(List<? extends RecommendPaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // Presized to the input because no item is dropped here; RecommendPaperFilter applies the
        // same mapping and then filters.
        ArrayList<News> arrayList = new ArrayList<>(list.size());
        for (RecommendPaperResponse recommendPaperResponse : list) {
            arrayList.add(papersRepository.recommendPaperResponseTransformer.transform(recommendPaperResponse));
        }
        return arrayList;
    }
}
