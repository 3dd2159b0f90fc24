package app.news.compilation;

/**
 * Hands each combined CompilationState to the owner's state unchanged, with no filtering or
 * merging.
 */
public final class FeedItemConsumer implements n0.a.t.c {
    public final CompilationViewModel owner;

    public FeedItemConsumer(CompilationViewModel compilationViewModel) {
        this.owner = compilationViewModel;
    }

    @Override
    public final void d(Object obj) {
        CompilationViewModel compilationViewModel = this.owner;
        CompilationViewModel.CompilationState compilationState = (CompilationViewModel.CompilationState) obj;
        f.t.c.i.e(compilationViewModel, "this$0");
        compilationViewModel.state.i(compilationState);
    }
}
