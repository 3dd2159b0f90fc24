package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;

import i0.o.r;

import n0.a.t.c;

public final class PlayingStateObserver implements c<Boolean> {
    public final VideoViewModel owner;

    public PlayingStateObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Boolean it) {
        VideoViewModel owner = this.owner;
        // Unboxing throws on null. Only false updates the state.
        if (!it) {
            // 119 is binary 1110111. Only bit 3 (value 8) is clear, so only the fourth argument is
            // used.
            r<VideoViewModel.PlayerState> state = owner.state;
            Object value = PlayerExtensionsKt.getNonNullValue(state);
            // Mask 119 keeps every property except the fourth, which is set to false
            state.i(VideoViewModel.PlayerState.copy$default((VideoViewModel.PlayerState) value, null, null, null,
                                                            false, false, null, false, 119));
        }

    }

}
