/*
 * Supplies ShadowStateSubject instances through javax.inject's Provider. The single factory lives
 * in SingletonHolder.INSTANCE, which is created when that holder class is first used.
 */
package app.video.player;

/**
 * Each get creates a new ShadowStateSubject rather than reusing one.
 */
public final class ShadowStateSubjectFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final ShadowStateSubjectFactory INSTANCE = new ShadowStateSubjectFactory();
    }

    @Override
    public ShadowStateSubject get() {
        return new ShadowStateSubject();
    }
}
