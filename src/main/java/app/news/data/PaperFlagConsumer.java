/*
 * Saves a fetched paper to the repository's ItemStore only when the server response marks it as
 * favorite. It first converts the response to an entity with paperEntityTransformer.
 */
package app.news.data;

import app.paper.mapper.PaperTransformer;
import app.storage.ItemStore;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperFlagConsumer implements io.reactivex.functions.Consumer<PaperResponse> {
    public final PapersRepository repository;

    public PaperFlagConsumer(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Consumer.accept
    public final void accept(PaperResponse paperResponse) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        // areEqual against Boolean.TRUE treats a null isFavorite the same as false, so such
        // responses are not saved.
        if (Intrinsics.areEqual(paperResponse.isFavorite, Boolean.TRUE)) {
            ItemStore itemStore = papersRepository.itemStore;
            PaperTransformer paperTransformer = papersRepository.paperEntityTransformer;
            Intrinsics.checkNotNullExpressionValue(paperResponse, "newsResponse");
            // Exactly one converted entity is saved per favorite response; nothing is removed for
            // the others.
            itemStore.save(paperTransformer.transform(paperResponse));
        }
    }
}
