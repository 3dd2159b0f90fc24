/*
 * Turns a batch of paper responses into stored favourites. accept filters the list on the
 * isFavorite flag and converts each kept response into a Paper with the repository's
 * paperEntityTransformer. It then hands all of them, in input order, to the repository's itemStore
 * in one saveAll call.
 */
package app.news.data;

import app.paper.model.Paper;
import app.storage.ItemStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

/**
 * Saves only the responses flagged exactly TRUE. Example: three responses flagged TRUE, null and
 * false store one entity.
 */
public final class FavoritePaperSaver implements io.reactivex.functions.Consumer<List<? extends PaperResponse>> {
    public final PapersRepository repository;

    public FavoritePaperSaver(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Consumer.accept
    public final void accept(List<? extends PaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        // Fails with a NullPointerException if the saver was built with a null repository, before
        // the list is read.
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        ItemStore itemStore = papersRepository.itemStore;
        Intrinsics.checkNotNullExpressionValue(list, "response");
        ArrayList favorites = new ArrayList();
        for (Object obj : list) {
            // areEqual tolerates a null flag, so such responses are dropped without an exception.
            if (Intrinsics.areEqual(((PaperResponse) obj).isFavorite, Boolean.TRUE)) {
                favorites.add(obj);
            }
        }
        ArrayList<Paper> papers = new ArrayList<>(favorites.size());
        Iterator iterator = favorites.iterator();
        while (iterator.hasNext()) {
            papers.add(papersRepository.paperEntityTransformer.transform((PaperResponse) iterator.next()));
        }
        // Called even when the filtered list is empty.
        itemStore.saveAll(papers);
    }
}
