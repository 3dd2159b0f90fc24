/*
 * Supplies VideoSwipedSubject instances through javax.inject's Provider. SingletonHolder.INSTANCE
 * holds the one factory and is created lazily when the holder is first touched.
 */
package app.video.player;

/**
 * Returns a new VideoSwipedSubject on every get; only the factory is shared.
 */
public final class VideoSwipedSubjectFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final VideoSwipedSubjectFactory INSTANCE = new VideoSwipedSubjectFactory();
    }

    @Override
    public VideoSwipedSubject get() {
        return new VideoSwipedSubject();
    }
}
