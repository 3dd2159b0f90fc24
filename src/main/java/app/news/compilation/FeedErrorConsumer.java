/*
 * Reports each stream error through BaseViewModel's showError on the owning CompilationViewModel.
 */
package app.news.compilation;

import app.presentation.flow.BaseViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FeedErrorConsumer implements Consumer {
    public final CompilationViewModel owner;

    public FeedErrorConsumer(CompilationViewModel compilationViewModel) {
        this.owner = compilationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CompilationViewModel compilationViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(compilationViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // With mask 2, showError$default gives the second parameter, the String, its Kotlin
        // default value rather than the null passed here.
        BaseViewModel.showError$default(compilationViewModel, throwable, (String) null, 2, (Object) null);
    }
}
