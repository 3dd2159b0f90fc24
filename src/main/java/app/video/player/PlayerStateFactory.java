package app.video.player;

/**
 * Returns a new VideoSwipedSubject on every get; only the factory is shared.
 */
public final class PlayerStateFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();
    }

    @Override
    public VideoSwipedSubject get() {
        return new VideoSwipedSubject();
    }
}
