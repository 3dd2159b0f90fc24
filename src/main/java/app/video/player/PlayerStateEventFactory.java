/*
 * A Provider that returns a new PlayerStateEvent on each get, while SingletonHolder holds one
 * shared factory that is created on first access.
 */
package app.video.player;

public final class PlayerStateEventFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final PlayerStateEventFactory INSTANCE = new PlayerStateEventFactory();
    }

    @Override
    public PlayerStateEvent get() {
        return new PlayerStateEvent();
    }
}
