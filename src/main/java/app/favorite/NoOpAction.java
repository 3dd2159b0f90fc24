/*
 * Stateless Action with one shared INSTANCE, usable wherever a callback is required but no effect
 * is wanted.
 */
package app.favorite;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    // Intentionally does nothing
    @Override
    public final void run() {
    }
}
