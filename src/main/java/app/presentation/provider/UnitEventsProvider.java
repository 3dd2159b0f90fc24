package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class UnitEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final UnitEventsProvider INSTANCE = new UnitEventsProvider();
    }

    @Override
    public Object get() {
        return new UnitEvents();
    }
}
