/*
 * Copies each music on/off value an RxJava stream emits into changeMusicState of the
 * FeaturingViewModel it was built with.
 */
package app.feature.paper;

import io.reactivex.functions.Consumer;

public final class MusicStateConsumer implements Consumer<Boolean> {
    public final FeaturingViewModel owner;

    public MusicStateConsumer(FeaturingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Boolean isMusicOn) {
        FeaturingViewModel owner = this.owner;
        owner.changeMusicState.setValue(isMusicOn);
    }

}
