/*
 * Bridges SwipeRefreshLayout's refresh gesture to loading. Each onRefresh asks the host
 * FavoriteFragment's view model to run loadFavorite, and a null host makes it throw
 * NullPointerException.
 */
package app.favorite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoriteFragment host;

    public RefreshListener(FavoriteFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onRefresh() {
        FavoriteFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadFavorite();
    }
}
