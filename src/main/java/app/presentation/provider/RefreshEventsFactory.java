/*
 * Injection source for RefreshEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class RefreshEventsFactory implements Provider {
    /**
     * INSTANCE is created when InstanceHolder is first accessed and is then shared by every
     * caller.
     */
    public static final class InstanceHolder {
        public static final RefreshEventsFactory INSTANCE = new RefreshEventsFactory();
    }

    @Override
    public Object get() {
        return new RefreshEvents();
    }
}
