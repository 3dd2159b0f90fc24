/*
 * Injection source for UnitEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class UnitEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final UnitEventsFactory INSTANCE = new UnitEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to UnitEvents.
     */
    @Override
    public Object get() {
        return new UnitEvents();
    }
}
