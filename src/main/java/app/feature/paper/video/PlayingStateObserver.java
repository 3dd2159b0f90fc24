/*
 * Watches playing-state updates. When playback stops, it replaces the owner's state LiveData value
 * with a copy of the current PlayerState in which only the fourth property is turned off. True
 * values cause no change.
 */
package app.feature.paper.video;

import app.player.ext.PlayerExtensionsKt;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class PlayingStateObserver implements Consumer<Boolean> {
    public final VideoViewModel owner;

    public PlayingStateObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Boolean it) {
        VideoViewModel owner = this.owner;
        if (!it) {
            MutableLiveData<VideoViewModel.PlayerState> state = owner.state;
            // getNonNullValue reads the current PlayerState to copy from, and LiveData's setValue
            // must run on the main thread.
            Object value = PlayerExtensionsKt.getNonNullValue(state);
            // Mask 119 keeps every property except the fourth, which is set to false
            state.setValue(VideoViewModel.PlayerState.copy$default((VideoViewModel.PlayerState) value, null, null, null,
                                                            false, false, null, false, 119));
        }

    }

}
