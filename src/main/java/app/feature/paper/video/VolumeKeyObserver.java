package app.feature.paper.video;

import n0.a.t.c;

public final class VolumeKeyObserver implements c<Boolean> {
    public final VideoViewModel owner;

    public VolumeKeyObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Boolean isVolumeKeyUpClick) {
        VideoViewModel owner = this.owner;
        // Unboxing throws on null. False emissions do nothing.
        if (isVolumeKeyUpClick) {
            owner.setVolume(true);
        }
    }

}
