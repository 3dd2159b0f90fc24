/*
 * Provider that hands out BooleanEvents objects on request.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class BooleanEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final BooleanEventsFactory INSTANCE = new BooleanEventsFactory();
    }

    /**
     * Raw Provider type, so get() returns Object and callers cast to BooleanEvents.
     */
    @Override
    public Object get() {
        return new BooleanEvents();
    }
}
