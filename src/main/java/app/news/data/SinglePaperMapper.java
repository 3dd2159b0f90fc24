/*
 * Converts one PaperResponse into a News domain object through the repository's
 * paperResponseTransformer, as an RxJava Function.
 */
package app.news.data;

import app.model.News;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.PaperResponse;

public final class SinglePaperMapper implements io.reactivex.functions.Function<PaperResponse, News> {
    public final PapersRepository repository;

    public SinglePaperMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public News apply(PaperResponse paperResponse) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        // A null response fails at this check rather than inside the transformer.
        Intrinsics.checkNotNullParameter(paperResponse, "it");
        return papersRepository.paperResponseTransformer.transform(paperResponse);
    }
}
