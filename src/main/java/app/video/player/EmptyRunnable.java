/*
 * A shared Action that does nothing when run, used through INSTANCE.
 */
package app.video.player;

public final class EmptyRunnable implements io.reactivex.functions.Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
