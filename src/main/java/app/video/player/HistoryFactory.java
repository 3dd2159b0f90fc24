package app.video.player;

/**
 * Each get creates a new ShadowStateSubject rather than reusing one.
 */
public final class HistoryFactory implements o0.a.a {

    public static final class SingletonHolder {
        public static final HistoryFactory INSTANCE = new HistoryFactory();
    }

    @Override
    public ShadowStateSubject get() {
        return new ShadowStateSubject();
    }
}
