/*
 * Injection source for IntEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class IntEventsFactory implements Provider {
    /**
     * INSTANCE is created when InstanceHolder is first accessed and is shared by every caller.
     */
    public static final class InstanceHolder {
        public static final IntEventsFactory INSTANCE = new IntEventsFactory();
    }

    @Override
    public Object get() {
        return new IntEvents();
    }
}
