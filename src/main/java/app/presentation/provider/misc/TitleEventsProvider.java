package app.presentation.provider.misc;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class TitleEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final TitleEventsProvider INSTANCE = new TitleEventsProvider();
    }

    @Override
    public Object get() {
        return new TitleEvents();
    }
}
