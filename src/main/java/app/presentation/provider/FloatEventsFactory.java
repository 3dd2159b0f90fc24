/*
 * Injection source for FloatEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class FloatEventsFactory implements Provider {
    /**
     * INSTANCE is created when InstanceHolder is first accessed and is shared by every caller.
     */
    public static final class InstanceHolder {
        public static final FloatEventsFactory INSTANCE = new FloatEventsFactory();
    }

    @Override
    public Object get() {
        return new FloatEvents();
    }
}
