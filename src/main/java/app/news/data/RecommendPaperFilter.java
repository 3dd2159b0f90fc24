package app.news.data;

import app.model.ContentType;
import app.model.Image;
import app.model.ImageType;
import app.model.News;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.rambler.featuring.data.models.RecommendPaperResponse;

/**
 * Transforms recommendation responses into News, drops items whose id equals excludedId, then
 * keeps only items that suit paperType. Output keeps input order.
 */
public final class RecommendPaperFilter implements io.reactivex.functions.Function {
    public final PapersRepository repository;
    public final int excludedId;
    public final ContentType paperType;

    public RecommendPaperFilter(PapersRepository papersRepository, int i, ContentType contentType) {
        this.repository = papersRepository;
        this.excludedId = i;
        this.paperType = contentType;
    }

    @Override // n0.a.t.d
    public final Object apply(Object obj) {
        List list = (List) obj;
        PapersRepository papersRepository = this.repository;
        int i = this.excludedId;
        ContentType contentType = this.paperType;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(contentType, "$paperType");
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<News> arrayList = new ArrayList<>(list.size());
        for (RecommendPaperResponse recommendPaperResponse : (Iterable<RecommendPaperResponse>) list) {
            arrayList.add(papersRepository.recommendPaperResponseTransformer.transform(recommendPaperResponse));
        }
        ArrayList<News> arrayList2 = new ArrayList<>();
        for (News news : arrayList) {
            // Every item with that id is dropped, not just the first. The check uses the
            // transformed News id.
            if (news.id != i) {
                arrayList2.add(news);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (News news2 : arrayList2) {
            // Branches on declaration order, so reordering the ContentType constants changes which
            // items are kept.
            int ordinal = contentType.ordinal();
            // ordinal 2 needs a secondary image, ordinal 3 a video, the rest pass
            boolean keep = true;
            if (ordinal == 2) {
                keep = false;
                Iterable iterable = news2.images;
                // An empty images collection skips the loop and leaves keep false, so such an item
                // is dropped.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        if (((Image) it2.next()).imageType == ImageType.SECONDARY) {
                            keep = true;
                            break;
                        }
                    }
                }
            } else if (ordinal == 3 && news2.video == null) {
                keep = false;
            }
            if (keep) {
                arrayList3.add(news2);
            }
        }
        return arrayList3;
    }
}
