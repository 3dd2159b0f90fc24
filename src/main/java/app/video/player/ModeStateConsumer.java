package app.video.player;

import app.model.News;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.gate.SingleEventLiveData;

public final class ModeStateConsumer implements n0.a.t.c {
    public final PlayerViewModel owner;

    public ModeStateConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }

    @Override
    public final void d(Object obj) {
        PlayerViewModel playerViewModel = this.owner;
        ShadowStateSubject.ShadowState shadowState = (ShadowStateSubject.ShadowState) obj;
        f.t.c.i.e(playerViewModel, "this$0");
        SingleEventLiveData<PlayerViewModel.State> state = playerViewModel.stateSubject;
        Object requireValue = PlayerExtensionsKt.requireValue(state);
        f.t.c.i.d(requireValue, "state.nonNullValue");
        f.t.c.i.d(shadowState, "it");
        // Each shadow mode received goes into a copy of the current player State, which then
        // replaces it.
        state.i(PlayerViewModel.State.copy$default((PlayerViewModel.State) requireValue, (News) null, 0, false, shadowState, 7));
    }
}
