/*
 * Converts a list of PaperResponse models into Paper entities with the repository's
 * paperEntityTransformer. Each response is forced to favorite before conversion.
 */
package app.news.data;

import app.paper.model.Paper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperMarkAllMapper implements io.reactivex.functions.Function<List<? extends PaperResponse>, List<? extends Paper>> {
    public final PapersRepository repository;

    public PaperMarkAllMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public List<? extends Paper> apply(List<? extends PaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = new ArrayList(list.size());
        for (PaperResponse paperResponse : list) {
            // Sets the flag on the input object itself, so any holder of these responses also sees
            // isFavorite as true. It must come before transform so that the entity carries the
            // flag.
            paperResponse.isFavorite = Boolean.TRUE;
            arrayList.add(papersRepository.paperEntityTransformer.transform(paperResponse));
        }
        return arrayList;
    }
}
