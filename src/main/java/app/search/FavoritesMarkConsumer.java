/*
 * Syncs the favorite flag of the search results in the view model's state with a received
 * favorites list. The News objects in the state are changed in place. Then refreshLiveData is
 * called on the same state after every result has been updated.
 */
package app.search;

import io.reactivex.functions.Consumer;
import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesMarkConsumer implements Consumer<List<? extends News>> {
    public final FeaturingSearchViewModel viewModel;

    public FavoritesMarkConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(List<? extends News> list) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        // For each search result, a linear search through the favorites finds the first entry with
        // the same id, so the cost grows as the number of results times the number of favorites.
        for (News news : PlayerExtensionsKt.requireValue(featuringSearchViewModel.state).searchNews) {
            List<? extends News> list2 = list;
            Intrinsics.checkNotNullExpressionValue(list2, "favoritesNews");
            Iterator it = list2.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((News) obj).id == news.id) {
                    break;
                }
            }
            News news2 = (News) obj;
            // No match, or a match whose isFavorite is null or false, gives false. Example: result
            // id 5 against a favorite with id 5 and isFavorite true becomes true.
            news.isFavorite = Intrinsics.areEqual(news2 != null ? news2.isFavorite : null, Boolean.TRUE);
        }
        PlayerExtensionsKt.refreshLiveData(featuringSearchViewModel.state);
    }
}
