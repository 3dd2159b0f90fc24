/*
 * Injection source for FlagEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class FlagEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final FlagEventsFactory INSTANCE = new FlagEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to FlagEvents.
     */
    @Override
    public Object get() {
        return new FlagEvents();
    }
}
