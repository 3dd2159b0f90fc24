package app.presentation.provider;

import javax.inject.Provider;

/**
 * Shared factory through InstanceHolder; each get() returns a new instance.
 */
public final class VolumeEventsProvider implements Provider {
    public static final class InstanceHolder {
        public static final VolumeEventsProvider INSTANCE = new VolumeEventsProvider();
    }

    @Override
    public Object get() {
        return new VolumeEvents();
    }
}
