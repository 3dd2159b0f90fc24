/*
 * Handles a search input error as an RxJava Consumer by hiding the loading state and logging the
 * throwable through Timber.
 */
package app.search;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final SearchFragment fragment;

    public SearchErrorConsumer(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void accept(Throwable th) {
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // The view model is fetched from the fragment on each call rather than kept in a field,
        // and loading is hidden before logging.
        searchFragment.getViewModel().hideLoading();
        Timber.e(th, "Search input error");
    }
}
