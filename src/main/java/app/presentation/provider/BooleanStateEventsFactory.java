/*
 * Provider that hands out BooleanStateEvents objects on request.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class BooleanStateEventsFactory implements Provider {
    /**
     * The JVM creates INSTANCE when InstanceHolder is first used, not when this class loads.
     */
    public static final class InstanceHolder {
        public static final BooleanStateEventsFactory INSTANCE = new BooleanStateEventsFactory();
    }

    @Override
    public Object get() {
        return new BooleanStateEvents();
    }
}
