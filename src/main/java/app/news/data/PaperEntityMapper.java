/*
 * Maps one stored Paper entity to a News domain object through the repository's
 * paperDomainTransformer, as an RxJava Function.
 */
package app.news.data;

import app.model.News;
import app.paper.model.Paper;
import kotlin.jvm.internal.Intrinsics;

public final class PaperEntityMapper implements io.reactivex.functions.Function<Paper, News> {
    public final PapersRepository repository;

    public PaperEntityMapper(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // Function.apply
    public News apply(Paper paper) {
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        // A null entity fails at this check before the transformer is reached.
        Intrinsics.checkNotNullParameter(paper, "entity");
        return papersRepository.paperDomainTransformer.transform(paper);
    }
}
