package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the loading state first, then logs the throwable with its message, so an input error never
 * leaves loading shown.
 */
public final class SearchErrorConsumer implements n0.a.t.c<Throwable> {
    public final SearchFragment fragment;

    public SearchErrorConsumer(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // n0.a.t.c
    public final void d(Throwable th) {
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        ((FeaturingSearchViewModel) searchFragment.getViewModel()).hideLoading();
        t0.a.a.b(th, "Search input error");
    }
}
