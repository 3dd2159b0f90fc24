package app.feature.paper;

import n0.a.t.c;

public final class StringSubscriber implements c<String> {
    public final FeaturingViewModel owner;

    public StringSubscriber(FeaturingViewModel owner) {
        this.owner = owner;
    }

    /**
     * Every emitted title goes to changeTitleState, null and empty included.
     */
    @Override
    public final void d(String it) {
        FeaturingViewModel owner = this.owner;
        owner.changeTitleState.i(it);
    }

}
