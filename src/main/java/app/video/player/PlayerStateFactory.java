package app.video.player;

/**
 * Returns a new VideoSwipedSubject on every get; only the factory is shared.
 */
public final class PlayerStateFactory implements o0.a.a {

    public static final class SingletonHolder {
        public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();
    }

    @Override
    public VideoSwipedSubject get() {
        return new VideoSwipedSubject();
    }
}
