package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class BooleanStateEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final BooleanStateEventsProvider INSTANCE = new BooleanStateEventsProvider();
    }

    @Override
    public Object get() {
        return new BooleanStateEvents();
    }
}
