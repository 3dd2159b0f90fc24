package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class RefreshEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final RefreshEventsProvider INSTANCE = new RefreshEventsProvider();
    }

    @Override
    public Object get() {
        return new RefreshEvents();
    }
}
