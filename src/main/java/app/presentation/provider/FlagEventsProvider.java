package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class FlagEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final FlagEventsProvider INSTANCE = new FlagEventsProvider();
    }

    @Override
    public Object get() {
        return new FlagEvents();
    }
}
