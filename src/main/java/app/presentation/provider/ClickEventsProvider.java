package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class ClickEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final ClickEventsProvider INSTANCE = new ClickEventsProvider();
    }

    @Override
    public Object get() {
        return new ClickEvents();
    }
}
