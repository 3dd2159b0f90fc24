package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class IntEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final IntEventsProvider INSTANCE = new IntEventsProvider();
    }

    @Override
    public Object get() {
        return new IntEvents();
    }
}
