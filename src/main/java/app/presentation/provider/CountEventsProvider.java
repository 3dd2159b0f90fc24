package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class CountEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final CountEventsProvider INSTANCE = new CountEventsProvider();
    }

    @Override
    public Object get() {
        return new CountEvents();
    }
}
