/*
 * Identity map over search text that turns on the view model's loading state as a side effect of
 * each text value passing through.
 */
package app.search;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextMapper implements Function<CharSequence, CharSequence> {
    public final SearchFragment fragment;

    public SearchTextMapper(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final CharSequence apply(CharSequence charSequence) {
        CharSequence charSequence2 = charSequence;
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(charSequence2, "it");
        searchFragment.getViewModel().showLoading();
        // Returns the same object untouched, so the next step in the stream sees exactly the text
        // that came in.
        return charSequence2;
    }
}
