/*
 * Consumer of Position updates that switches the owner's player to inactive when the reported
 * position is null; a non-null position leaves the player as it is.
 */
package app.feature.paper.video;

import app.presentation.provider.Position;

import io.reactivex.functions.Consumer;

public final class NullableResultObserver implements Consumer<Position> {
    public final VideoViewModel owner;

    public NullableResultObserver(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Position it) {
        VideoViewModel owner = this.owner;
        if (it.position == null) {
            owner.player.setActive(false);
        }
    }

}
