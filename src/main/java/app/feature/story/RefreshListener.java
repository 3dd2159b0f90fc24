package app.feature.story;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final StoriesFragment owner;

    public RefreshListener(StoriesFragment storiesFragment) {
        this.owner = storiesFragment;
    }

    @Override
    public final void a() {
        StoriesFragment storiesFragment = this.owner;
        f.t.c.i.e(storiesFragment, "this$0");
        FeaturingViewModel featuringViewModel = (FeaturingViewModel) storiesFragment.getViewModel();
        // Order matters: the tops-update subject is notified before loadStoryTops runs, so its
        // listeners act first.
        featuringViewModel.topsUpdateSubject.subject.d(f.n.a);
        featuringViewModel.loadStoryTops();
    }
}
