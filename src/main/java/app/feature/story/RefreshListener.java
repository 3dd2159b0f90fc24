/*
 * Handles a swipe-to-refresh gesture on StoriesFragment by signalling the view model's
 * topsUpdateSubject and then reloading the story tops.
 */
package app.feature.story;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StoriesFragment owner;

    public RefreshListener(StoriesFragment storiesFragment) {
        this.owner = storiesFragment;
    }

    @Override
    public final void onRefresh() {
        StoriesFragment storiesFragment = this.owner;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        FeaturingViewModel featuringViewModel = (FeaturingViewModel) storiesFragment.getViewModel();
        // The Unit signal is pushed before loadStoryTops is called, so subscribers see the refresh
        // before the new load starts.
        featuringViewModel.topsUpdateSubject.subject.onNext(Unit.INSTANCE);
        featuringViewModel.loadStoryTops();
    }
}
