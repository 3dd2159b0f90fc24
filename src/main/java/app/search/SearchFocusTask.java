/*
 * Runnable that moves input focus to the search text field of the held SearchBinding when it runs.
 */
package app.search;

import app.ui.binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusTask implements Runnable {
    public final SearchBinding binding;

    @Override
    public final void run() {
        SearchBinding searchBinding = this.binding;
        // A null binding fails at this check before any view is touched.
        Intrinsics.checkNotNullParameter(searchBinding, "$this_with");
        searchBinding.searchEt.requestFocus();
    }

    public SearchFocusTask(SearchBinding searchBinding) {
        this.binding = searchBinding;
    }
}
