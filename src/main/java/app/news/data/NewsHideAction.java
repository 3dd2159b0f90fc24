/*
 * Deletes one news item from the repository's local ItemStore by its id, as an RxJava Action that
 * takes no input when it runs.
 */
package app.news.data;

import app.model.News;
import app.storage.ItemStore;
import kotlin.jvm.internal.Intrinsics;

public final class NewsHideAction implements io.reactivex.functions.Action {
    public final PapersRepository repository;
    public final News news;

    public NewsHideAction(PapersRepository papersRepository, News news) {
        this.repository = papersRepository;
        this.news = news;
    }

    @Override // Action.run
    public final void run() {
        PapersRepository papersRepository = this.repository;
        News news = this.news;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(news, "$news");
        ItemStore itemStore = papersRepository.itemStore;
        // Only the captured id is used; no other field of the News is read.
        itemStore.deleteById(news.id);
    }
}
