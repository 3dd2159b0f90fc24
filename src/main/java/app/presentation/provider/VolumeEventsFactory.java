/*
 * Injection source for VolumeEvents objects.
 */
package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class VolumeEventsFactory implements Provider {
    public static final class InstanceHolder {
        public static final VolumeEventsFactory INSTANCE = new VolumeEventsFactory();
    }

    /**
     * Raw Provider type: get() is typed Object, so callers must cast the result to VolumeEvents.
     */
    @Override
    public Object get() {
        return new VolumeEvents();
    }
}
