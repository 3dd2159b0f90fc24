package app.news.data;

import app.paper.mapper.PaperTransformer;
import app.storage.ItemStore;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class PaperMarkReadConsumer implements io.reactivex.functions.Consumer<PaperResponse> {
    public final PapersRepository repository;

    public PaperMarkReadConsumer(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // n0.a.t.c
    public final void accept(PaperResponse paperResponse) {
        PaperResponse paperResponse2 = paperResponse;
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        // Overwrites the response's isFavorite with TRUE before transforming. The saved entity
        // therefore always carries TRUE, and the caller's object is changed too.
        paperResponse2.isFavorite = Boolean.TRUE;
        ItemStore itemStore = papersRepository.papersRepository;
        PaperTransformer paperTransformer = papersRepository.paperEntityTransformer;
        Intrinsics.checkNotNullExpressionValue(paperResponse2, "newsResponse");
        itemStore.save(paperTransformer.transform(paperResponse2));
    }
}
