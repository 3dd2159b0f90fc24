package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.feature.paper.video.VideoDetailsFragment;
import app.feature.paper.video.VideoViewModel;

final public class LikeStateHandler extends f.t.c.k
implements f.t.b.l {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object activity;

    // Public Constructor(s)
    public LikeStateHandler(int kind, Object activity) {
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

            final VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) activity);
            if (!isLiked) {
                // The state's annotation is read and the event sent only when isLiked is false,
                // with tracking before sending. activity must be a VideoDetailsFragment.
                // volumeToggleSubject always gets TRUE for kind 0 and FALSE for kind 1, whatever
                // isLiked was.
                viewModel.trackEvent("Dislike", PlayerExtensionsKt.requireValue(viewModel.state).annotation);
                viewModel.sendDetailsEvent("dislike");
            }

            viewModel.volumeToggleSubject.i(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            final VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) activity);
            if (!isLiked) {
                viewModel.trackEvent("Like", PlayerExtensionsKt.requireValue(viewModel.state).annotation);
                viewModel.sendDetailsEvent("like");
            }

            viewModel.volumeToggleSubject.i(Boolean.TRUE);
        }
        return f.n.a;
    }
}
