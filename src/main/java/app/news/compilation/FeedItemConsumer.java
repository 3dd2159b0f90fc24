/*
 * Publishes each CompilationState from the combined stream as the new value of the owning
 * CompilationViewModel's state.
 */
package app.news.compilation;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemConsumer implements Consumer {
    public final CompilationViewModel owner;

    public FeedItemConsumer(CompilationViewModel compilationViewModel) {
        this.owner = compilationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CompilationViewModel compilationViewModel = this.owner;
        CompilationViewModel.CompilationState compilationState = (CompilationViewModel.CompilationState) obj;
        Intrinsics.checkNotNullParameter(compilationViewModel, "this$0");
        // Each emission replaces the previous value whole, with nothing merged from the old state.
        compilationViewModel.state.setValue(compilationState);
    }
}
