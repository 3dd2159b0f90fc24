/*
 * Stateless RxJava Action singleton with an empty run, for required completion callbacks.
 */
package app.feature.paper.video;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }
}
