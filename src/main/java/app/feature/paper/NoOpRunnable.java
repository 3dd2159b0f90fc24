/*
 * Stateless RxJava Action singleton whose run does nothing, for required completion callbacks.
 */
package app.feature.paper;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
