package app.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the same text it receives, unchanged. Its only effect is to switch the view model to
 * loading for every emitted value.
 */
public final class SearchTextMapper implements n0.a.t.d<CharSequence, CharSequence> {
    public final SearchFragment fragment;

    public SearchTextMapper(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // n0.a.t.d
    public final CharSequence apply(CharSequence charSequence) {
        CharSequence charSequence2 = charSequence;
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(charSequence2, "it");
        ((FeaturingSearchViewModel) searchFragment.getViewModel()).showLoading();
        return charSequence2;
    }
}
