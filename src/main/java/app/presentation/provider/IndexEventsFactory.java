/*
 * Injection source for IndexEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class IndexEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final IndexEventsFactory INSTANCE = new IndexEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to IndexEvents.
     */
    @Override
    public Object get() {
        return new IndexEvents();
    }
}
