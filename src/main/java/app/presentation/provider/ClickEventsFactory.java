/*
 * Injection source for ClickEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class ClickEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final ClickEventsFactory INSTANCE = new ClickEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to ClickEvents.
     */
    @Override
    public Object get() {
        return new ClickEvents();
    }
}
