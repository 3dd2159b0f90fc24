package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.details.text.DetailsViewModel;
import app.details.text.TextDetailsFragment;

final public class CommentLikeHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object activity;

    // Public Constructor(s)
    public CommentLikeHandler(int kind, Object activity) {
        super(1);

        this.kind = kind;
        this.activity = activity;
    }

    // Overriding Methods
    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            final boolean isLiked = ((Boolean) p1).booleanValue();

            // activity must be a TextDetailsFragment. Only a false isLiked reads state and
            // calls sendRecommendEvent, then requestEventList. isLoadingSubject always gets TRUE
            // for kind 0 and FALSE for kind 1.
            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) activity);
            if (!isLiked) {
                viewModel.sendRecommendEvent("Dislike", PlayerExtensionsKt.requireValue(viewModel.getState()).getParams());
                viewModel.requestEventList("dislike");
            }

            viewModel.isLoadingSubject().emit(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) activity);
            if (!isLiked) {
                viewModel.sendRecommendEvent("Like", PlayerExtensionsKt.requireValue(viewModel.getState()).getParams());
                viewModel.requestEventList("like");
            }

            viewModel.isLoadingSubject().emit(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
