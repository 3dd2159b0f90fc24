/*
 * Stateless Action with one shared INSTANCE, usable wherever a callback is required but no effect
 * is wanted.
 */
package app.favorite;

import io.reactivex.functions.Action;

public final class IdleAction implements Action {
    public static final IdleAction INSTANCE = new IdleAction();

    public IdleAction() {
    }

    // Intentionally does nothing
    @Override
    public final void run() {
    }
}
