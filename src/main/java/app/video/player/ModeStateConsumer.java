/*
 * Copies each incoming ShadowState into the owning PlayerViewModel's current State and leaves the
 * other fields as they are.
 */
package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.gate.SingleEventLiveData;

public final class ModeStateConsumer implements io.reactivex.functions.Consumer {
    public final PlayerViewModel owner;

    public ModeStateConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        ShadowStateSubject.ShadowState shadowState = (ShadowStateSubject.ShadowState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "this$0");
        SingleEventLiveData<PlayerViewModel.State> state = playerViewModel.stateSubject;
        // stateSubject must already hold a State, or the non-null check that follows throws.
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireValue, "state.nonNullValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shadowState, "it");
        // Mask 7 sets the bits for the first three parameters, so the News, the int and the
        // boolean keep their current values and only the shadow state is replaced.
        state.setValue(PlayerViewModel.State.copy$default((PlayerViewModel.State) requireValue, (News) null, 0, false, shadowState, 7));
    }
}
