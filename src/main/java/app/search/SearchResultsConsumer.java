/*
 * Writes a received list of search results into the view model's state LiveData, replacing the
 * result list and the empty flag in one copy of the current state.
 */
package app.search;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsConsumer implements io.reactivex.functions.Consumer<List<? extends News>> {
    public final FeaturingSearchViewModel viewModel;

    public SearchResultsConsumer(FeaturingSearchViewModel featuringSearchViewModel) {
        this.viewModel = featuringSearchViewModel;
    }

    @Override
    public final void accept(List<? extends News> list) {
        FeaturingSearchViewModel featuringSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(featuringSearchViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<FeaturingSearchViewModel.State> stateData = featuringSearchViewModel.state;
        // Example: an empty list sets the empty flag true; a list with one or more results sets it
        // false.
        boolean isEmpty = list.isEmpty();
        FeaturingSearchViewModel.State requireValue = PlayerExtensionsKt.requireValue(featuringSearchViewModel.state);
        Intrinsics.checkNotNullExpressionValue(requireValue, "state.nonNullValue");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The copy keeps the current loading flag and always passes false as its last argument.
        // setValue publishes the new state and must be called on the main thread under LiveData's
        // rules.
        stateData.setValue(requireValue.copy(requireValue.isLoading(), (List<News>) list, isEmpty, false));
    }
}
