package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class IndexEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final IndexEventsProvider INSTANCE = new IndexEventsProvider();
    }

    @Override
    public Object get() {
        return new IndexEvents();
    }
}
