/*
 * Handles a Boolean reaction from a video info screen through the fragment's PlayerViewModel. When
 * the flag is false it calls openDetails with "like" for kind 0 or "dislike" for kind 1. It then
 * sets likeStateSubject to TRUE for kind 0 and FALSE for kind 1, whatever the flag was.
 */
package unnamed;

import app.video.player.PlayerViewModel;
import app.video.player.VideoInfoFragment;

final public class ReactionToggleHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * This must be a VideoInfoFragment; it is cast on each invoke.
     */
    public final Object fragment;

    public ReactionToggleHandler(int kind, Object fragment) {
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

            final PlayerViewModel viewModel = VideoInfoFragment.viewModelOf((VideoInfoFragment) fragment);
            // Example: kind 1 with isLiked true skips openDetails and only sets the subject to
            // FALSE.
            if (!isLiked) viewModel.openDetails("dislike");

            viewModel.getLikeStateSubject().setValue(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            final PlayerViewModel viewModel = VideoInfoFragment.viewModelOf((VideoInfoFragment) fragment);
            if (!isLiked) viewModel.openDetails("like");

            viewModel.getLikeStateSubject().setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
