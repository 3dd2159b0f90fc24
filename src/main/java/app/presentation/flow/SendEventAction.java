/*
 * Shared stateless action that only writes a debug log line, with no format arguments, each time
 * it runs.
 */
package app.presentation.flow;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class SendEventAction implements Action {
    public static final SendEventAction INSTANCE = new SendEventAction();

    @Override
    public final void run() {
        Object[] args = new Object[0];
        Timber.d("send event", args);
    }
}
