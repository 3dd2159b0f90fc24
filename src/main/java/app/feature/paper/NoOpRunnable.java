package app.feature.paper;

import n0.a.t.a;

/**
 * Has no state, so the single INSTANCE can serve every caller.
 */
public final class NoOpRunnable implements a {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
