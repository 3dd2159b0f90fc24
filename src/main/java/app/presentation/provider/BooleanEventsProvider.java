package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class BooleanEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final BooleanEventsProvider INSTANCE = new BooleanEventsProvider();
    }

    @Override
    public Object get() {
        return new BooleanEvents();
    }
}
