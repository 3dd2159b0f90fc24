/*
 * Arity-one Kotlin function bound to a GalleryFragment, which reaches the fragment's view model
 * through viewModelOf; switchIndex 0 records a like and 1 a dislike.
 */
package unnamed;

import app.details.gallery.GalleryFragment;
import app.details.gallery.GalleryViewModel;
import app.player.ext.PlayerExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikeToggleAction extends Lambda implements Function1 {
	public final int switchIndex;
	public final Object owner;

	@Override
	public final Object invoke(Object obj) {
		switch (this.switchIndex) {
			case 0: {
				// Unboxes the argument, so a null obj throws NullPointerException and a
				// non-Boolean throws ClassCastException.
				boolean isLiked = (Boolean) obj;
				GalleryViewModel viewModel = GalleryFragment.viewModelOf((GalleryFragment) owner);
				// Analytics events are sent only when isLiked is false, but the emit below runs
				// either way; e.g. isLiked true skips both events and just emits true.
				if (!isLiked) {
					viewModel.sendRecommendEvent("Like", PlayerExtensionsKt.requireValue(viewModel.state).params);
					viewModel.sendDetailsEvent("like");
				}
				viewModel.likeSubject.emit(true);
				return Unit.INSTANCE;
			}
			case 1: {
				boolean isLiked = (Boolean) obj;
				GalleryViewModel viewModel = GalleryFragment.viewModelOf((GalleryFragment) owner);
				if (!isLiked) {
					viewModel.sendRecommendEvent("Dislike", PlayerExtensionsKt.requireValue(viewModel.state).params);
					viewModel.sendDetailsEvent("dislike");
				}
				viewModel.likeSubject.emit(false);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public LikeToggleAction(int switchIndex, Object owner) {
		super(1);
		this.switchIndex = switchIndex;
		this.owner = owner;
	}
}
