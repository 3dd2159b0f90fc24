/*
 * An RxJava Action whose run does nothing, shared through one INSTANCE.
 */
package app.search;

public final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
