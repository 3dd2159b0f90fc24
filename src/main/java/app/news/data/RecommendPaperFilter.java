/*
 * Converts recommended-paper responses to News and then narrows them in two passes. The first pass
 * drops every item whose id equals excludedId. The second keeps only items that fit paperType.
 * Each pass builds a new list from the previous one and keeps order. The type check reads
 * paperType's ordinal rather than comparing named constants.
 */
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

public final class RecommendPaperFilter implements io.reactivex.functions.Function<List<? extends RecommendPaperResponse>, List<? extends News>> {
    public final PapersRepository repository;
    /**
     * Compared with News.id; every mapped item with this id is removed, not just the first.
     */
    public final int excludedId;
    /**
     * Only its ordinal is read in apply.
     */
    public final ContentType paperType;

    public RecommendPaperFilter(PapersRepository papersRepository, int excludedId, ContentType paperType) {
        this.repository = papersRepository;
        this.excludedId = excludedId;
        this.paperType = paperType;
    }

    @Override // Function.apply
    public List<? extends News> apply(List<? extends RecommendPaperResponse> list) {
        PapersRepository papersRepository = this.repository;
        int excludedId = this.excludedId;
        ContentType paperType = this.paperType;
        Intrinsics.checkNotNullParameter(papersRepository, "this$0");
        Intrinsics.checkNotNullParameter(paperType, "$paperType");
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<News> mapped = new ArrayList<>(list.size());
        for (RecommendPaperResponse recommendPaperResponse : list) {
            mapped.add(papersRepository.recommendPaperResponseTransformer.transform(recommendPaperResponse));
        }
        // Example: mapped ids 7, 9, 7 with excludedId 7 leave just 9.
        ArrayList<News> others = new ArrayList<>();
        for (News news : mapped) {
            if (news.id != excludedId) {
                others.add(news);
            }
        }
        ArrayList<News> kept = new ArrayList<>();
        for (News news : others) {
            // Read for every item although paperType is fixed, so all items face the same rule.
            int ordinal = paperType.ordinal();
            // ordinal 2 needs a secondary image, ordinal 3 a video, the rest pass
            boolean keep = true;
            if (ordinal == 2) {
                keep = false;
                Iterable images = news.images;
                // An empty images collection skips the scan and leaves keep false, so that item is
                // dropped.
                if (!(images instanceof Collection) || !((Collection) images).isEmpty()) {
                    Iterator iterator = images.iterator();
                    while (iterator.hasNext()) {
                        // Example: if the second image is SECONDARY, keep becomes true there and
                        // the scan stops early.
                        if (((Image) iterator.next()).imageType == ImageType.SECONDARY) {
                            keep = true;
                            break;
                        }
                    }
                }
            } else if (ordinal == 3 && news.video == null) {
                // Any ordinal other than 2 or 3 leaves keep true, so every item passes.
                keep = false;
            }
            if (keep) {
                kept.add(news);
            }
        }
        return kept;
    }
}
