/*
 * Supplies VideoEndedEvent instances through javax.inject's Provider. It shares one factory via
 * SingletonHolder.INSTANCE, which the holder class creates on first use.
 */
package app.video.player;

/**
 * Each get builds a new VideoEndedEvent; only the factory is a singleton.
 */
public final class VideoEndedEventFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final VideoEndedEventFactory INSTANCE = new VideoEndedEventFactory();
    }

    @Override
    public VideoEndedEvent get() {
        return new VideoEndedEvent();
    }
}
