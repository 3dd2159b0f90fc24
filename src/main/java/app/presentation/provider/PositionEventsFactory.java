/*
 * Injection source for PositionEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class PositionEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final PositionEventsFactory INSTANCE = new PositionEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to PositionEvents.
     */
    @Override
    public Object get() {
        return new PositionEvents();
    }
}
