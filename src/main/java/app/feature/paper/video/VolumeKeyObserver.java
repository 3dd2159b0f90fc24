/*
 * Consumer that calls owner.setVolume(true) only when it receives true; false values lead to no
 * call at all.
 */
package app.feature.paper.video;

import io.reactivex.functions.Consumer;

public final class VolumeKeyObserver implements Consumer<Boolean> {
    public final VideoViewModel owner;

    public VolumeKeyObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Boolean isVolumeKeyUpClick) {
        VideoViewModel owner = this.owner;
        if (isVolumeKeyUpClick) {
            owner.setVolume(true);
        }
    }

}
