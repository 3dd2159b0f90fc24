package app.feature.paper.video;

import n0.a.t.a;

/**
 * Has no state, so one shared INSTANCE serves every caller.
 */
public final class NoOpAction implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }
}
