package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class FloatEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final FloatEventsProvider INSTANCE = new FloatEventsProvider();
    }

    @Override
    public Object get() {
        return new FloatEvents();
    }
}
