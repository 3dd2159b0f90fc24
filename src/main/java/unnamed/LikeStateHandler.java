package unnamed;

import app.player.ext.PlayerExtensionsKt;
import app.feature.paper.video.VideoDetailsFragment;
import app.feature.paper.video.VideoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class LikeStateHandler extends Lambda
implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object fragment;

    public LikeStateHandler(int kind, Object fragment) {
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

            final VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) fragment);
            if (!isLiked) {
                // The state's annotation is read and the event sent only when isLiked is false,
                // with tracking before sending. fragment must be a VideoDetailsFragment.
                // volumeToggleSubject always gets TRUE for kind 0 and FALSE for kind 1, whatever
                // isLiked was.
                viewModel.trackEvent("Dislike", PlayerExtensionsKt.requireValue(viewModel.state).annotation);
                viewModel.sendDetailsEvent("dislike");
            }

            viewModel.volumeToggleSubject.setValue(Boolean.FALSE);
        } else {
            final boolean isLiked = ((Boolean) p1).booleanValue();

            final VideoViewModel viewModel = VideoDetailsFragment.getViewModel((VideoDetailsFragment) fragment);
            if (!isLiked) {
                viewModel.trackEvent("Like", PlayerExtensionsKt.requireValue(viewModel.state).annotation);
                viewModel.sendDetailsEvent("like");
            }

            viewModel.volumeToggleSubject.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
