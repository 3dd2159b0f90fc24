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
public final class ReadPaperSaver implements io.reactivex.functions.Consumer<List<? extends PaperResponse>> {
    public final PapersRepository repository;

    public ReadPaperSaver(PapersRepository papersRepository) {
        this.repository = papersRepository;
    }

    @Override // n0.a.t.c
    public final void accept(List<? extends PaperResponse> list) {
        List<? extends PaperResponse> list2 = list;
        PapersRepository papersRepository = this.repository;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        ItemStore itemStore = papersRepository.papersRepository;
        Intrinsics.checkNotNullExpressionValue(list2, "response");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (Intrinsics.areEqual(((PaperResponse) obj).isFavorite, Boolean.TRUE)) {
                arrayList.add(obj);
            }
        }
        ArrayList<Paper> arrayList2 = new ArrayList<>(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(papersRepository.paperEntityTransformer.transform((PaperResponse) it.next()));
        }
        // Called even when the filtered list is empty.
        itemStore.saveAll(arrayList2);
    }
}
