package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.details.text.DetailsViewModel;
import app.details.text.TextDetailsFragment;

final public class CommentLikeHandler extends f.t.c.k
implements f.t.b.l {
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
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            final boolean isLiked = ((Boolean) p1).booleanValue();

            // activity must be a TextDetailsFragment. Only a false isLiked reads stateLiveData and
            // calls showRecommendation, then requestEventList. isLoadingSubject always gets TRUE
            // for kind 0 and FALSE for kind 1.
            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) activity);
            if (!isLiked) {
                viewModel.showRecommendation("Dislike", PlayerExtensionsKt.requireValue(viewModel.stateLiveData).annotation);
                viewModel.requestEventList("dislike");
            }

            viewModel.isLoadingSubject.i(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) activity);
            if (!isLiked) {
                viewModel.showRecommendation("Like", PlayerExtensionsKt.requireValue(viewModel.stateLiveData).annotation);
                viewModel.requestEventList("like");
            }

            viewModel.isLoadingSubject.i(Boolean.TRUE);
        }
        return f.n.a;
    }
}
