/*
 * Stores a loaded list of top news in the owning FeaturingViewModel's state and then switches the
 * recommend-news state to TOP.
 */
package app.feature.story;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import java.util.List;

public final class TopListConsumer implements io.reactivex.functions.Consumer {
    public final FeaturingViewModel owner;

    public TopListConsumer(FeaturingViewModel featuringViewModel) {
        this.owner = featuringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeaturingViewModel featuringViewModel = this.owner;
        List<News> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuringViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<FeaturingViewModel.State> state = featuringViewModel.state;
        FeaturingViewModel.State currentState = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentState, "state.nonNullValue");
        // The current loading flag is carried over and only the list is replaced, even when the
        // new list is empty.
        state.setValue(currentState.copy(currentState.isLoading(), list));
        // The TOP switch comes only after the new list is already in state.
        featuringViewModel.setRecommendNewsState(FeaturingViewModel.RootFragmentState.TOP);
    }
}
