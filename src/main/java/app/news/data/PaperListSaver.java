/*
 * Replaces the contents of the repository's ItemStore with a received list of Paper entities, as
 * an RxJava Consumer.
 */
package app.news.data;

import app.paper.model.Paper;
import app.storage.ItemStore;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaperListSaver implements io.reactivex.functions.Consumer<List<? extends Paper>> {
    public final PapersRepository repository;

    public PaperListSaver(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Consumer.accept
    public final void accept(List<? extends Paper> list) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        ItemStore itemStore = papersRepository.itemStore;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The whole list goes in at once; the cast only narrows the wildcard type, so the same
        // list object is passed on.
        itemStore.replaceAll((List<Paper>) list);
    }
}
