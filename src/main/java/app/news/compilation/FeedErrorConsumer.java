package app.news.compilation;

import app.presentation.flow.BaseViewModel;

/**
 * Shows any error from the feed through the owner's common error handling, leaving the message
 * argument at its default.
 */
public final class FeedErrorConsumer implements n0.a.t.c {
    public final CompilationViewModel owner;

    public FeedErrorConsumer(CompilationViewModel compilationViewModel) {
        this.owner = compilationViewModel;
    }

    @Override
    public final void d(Object obj) {
        CompilationViewModel compilationViewModel = this.owner;
        Throwable throwable = (Throwable) obj;
        f.t.c.i.e(compilationViewModel, "this$0");
        f.t.c.i.d(throwable, "it");
        BaseViewModel.showError$default(compilationViewModel, throwable, (String) null, 2, (Object) null);
    }
}
