/*
 * An Action that does nothing, shared through a single INSTANCE.
 */
package app.details.gallery;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {

    public final static NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
