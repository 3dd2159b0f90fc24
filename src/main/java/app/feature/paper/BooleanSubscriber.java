package app.feature.paper;

import n0.a.t.c;

public final class BooleanSubscriber implements c<Boolean> {
    public final FeaturingViewModel owner;

    public BooleanSubscriber(FeaturingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Boolean isMusicOn) {
        FeaturingViewModel owner = this.owner;
        owner.changeMusicState.i(isMusicOn);
    }

}
