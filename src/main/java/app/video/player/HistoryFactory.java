package app.video.player;

/**
 * Each get creates a new ShadowStateSubject rather than reusing one.
 */
public final class HistoryFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final HistoryFactory INSTANCE = new HistoryFactory();
    }

    @Override
    public ShadowStateSubject get() {
        return new ShadowStateSubject();
    }
}
