package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class VisibilityEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final VisibilityEventsProvider INSTANCE = new VisibilityEventsProvider();
    }

    @Override
    public Object get() {
        return new VisibilityEvents();
    }
}
