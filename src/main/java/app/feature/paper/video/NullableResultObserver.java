package app.feature.paper.video;

import app.presentation.provider.Position;

import n0.a.t.c;

public final class NullableResultObserver implements c<Position> {
    public final VideoViewModel owner;

    public NullableResultObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Position it) {
        VideoViewModel owner = this.owner;
        // Only a missing position deactivates the player. A present one never reactivates it here.
        if (it.position == null) {
            owner.player.setActive(false);
        }
    }

}
