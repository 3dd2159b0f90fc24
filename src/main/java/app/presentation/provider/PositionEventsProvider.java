package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class PositionEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final PositionEventsProvider INSTANCE = new PositionEventsProvider();
    }

    @Override
    public Object get() {
        return new PositionEvents();
    }
}
