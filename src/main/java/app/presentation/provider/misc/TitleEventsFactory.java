/*
 * Injection source for TitleEvents objects.
 */
package app.presentation.provider.misc;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class TitleEventsFactory implements Provider {
    /**
     * INSTANCE is created when InstanceHolder is first accessed and is then shared by every
     * caller.
     */
    public static final class InstanceHolder {
        public static final TitleEventsFactory INSTANCE = new TitleEventsFactory();
    }

    @Override
    public Object get() {
        return new TitleEvents();
    }
}
