/*
 * Handles a Boolean reaction callback on a text details screen. It looks up the fragment's
 * DetailsViewModel, reports analytics when the incoming flag is false, then emits on likeSubject.
 * Kind 0 uses the "Like"/"like" labels and kind 1 uses "Dislike"/"dislike".
 */
package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.details.text.DetailsViewModel;
import app.details.text.TextDetailsFragment;

final public class CommentLikeHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object fragment;

    public CommentLikeHandler(int kind, Object fragment) {
        super(1);

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            final boolean isLiked = ((Boolean) p1).booleanValue();

            // fragment must be a TextDetailsFragment. Only a false isLiked reads state and
            // calls sendRecommendEvent, then sendDetailsEvent. likeSubject always gets TRUE
            // for kind 0 and FALSE for kind 1.
            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) fragment);
            if (!isLiked) {
                // The params come from the view model's state at the moment of the click, and the
                // recommend event is sent before the details event.
                viewModel.sendRecommendEvent("Dislike", PlayerExtensionsKt.requireValue(viewModel.getState()).getParams());
                viewModel.sendDetailsEvent("dislike");
            }

            // The emit runs after any events, so observers of likeSubject see it last.
            viewModel.getLikeSubject().emit(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            // Example for kind 0: isLiked false leads to sendRecommendEvent("Like", params), then
            // sendDetailsEvent("like"), then emit TRUE. isLiked true skips straight to emit TRUE.
            final DetailsViewModel viewModel = TextDetailsFragment.requireViewModel((TextDetailsFragment) fragment);
            if (!isLiked) {
                viewModel.sendRecommendEvent("Like", PlayerExtensionsKt.requireValue(viewModel.getState()).getParams());
                viewModel.sendDetailsEvent("like");
            }

            viewModel.getLikeSubject().emit(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
