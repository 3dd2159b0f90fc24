/*
 * Stores one paper response as a favourite. accept sets its flag, converts it with the
 * repository's paperEntityTransformer and saves the single Paper through the repository's
 * itemStore.
 */
package app.news.data;

import app.paper.mapper.PaperTransformer;
import app.storage.ItemStore;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperMarkFavoriteConsumer implements io.reactivex.functions.Consumer<PaperResponse> {
    public final PapersRepository repository;

    public PaperMarkFavoriteConsumer(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Consumer.accept
    public final void accept(PaperResponse paperResponse) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        // Overwrites the response's isFavorite with TRUE before transforming. The saved entity
        // therefore always carries TRUE, and the caller's object is changed too.
        paperResponse.isFavorite = Boolean.TRUE;
        ItemStore itemStore = papersRepository.itemStore;
        PaperTransformer paperTransformer = papersRepository.paperEntityTransformer;
        // Runs after the flag write, so a null response has already failed there with a plain
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(paperResponse, "newsResponse");
        // save is called once for each response received; nothing is batched.
        itemStore.save(paperTransformer.transform(paperResponse));
    }
}
