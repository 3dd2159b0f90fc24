package app.video.player;

/**
 * Each get builds a new VideoEndedEvent; only the factory is a singleton.
 */
public final class ActionQueueFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final ActionQueueFactory INSTANCE = new ActionQueueFactory();
    }

    @Override
    public VideoEndedEvent get() {
        return new VideoEndedEvent();
    }
}
