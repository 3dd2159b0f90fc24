/*
 * Forwards view clicks to the optional Function0 listeners stored on a ToolbarView: the logo
 * listener for kind 0, the close listener for kinds 1 and 2, and the search listener for kind 3.
 * Each listener field is read at click time, so a listener assigned later is still used, and a
 * null field makes the click do nothing.
 */
package unnamed;

import android.view.View;

import ru.rambler.core.presentation.view.ToolbarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class ToolbarClickListener extends Lambda
implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * This must be a ToolbarView; it is cast on every invoke.
     */
    public final Object toolbar;

    public ToolbarClickListener(int kind, Object toolbar) {
        super(1);

        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch reads the field once into this local, so the null check and the call use the
        // same value.
        Function0<Unit> listener;
        final int kind = this.kind;
        if (kind != 0) {
            // Kinds 1 and 2 behave identically, since both call closeIconClickListener.
            if (kind != 1) {
                if (kind != 2) {
                    // Any kind above 3 throws a NullPointerException.
                    if (kind != 3) throw null;

                    Intrinsics.checkNotNullParameter((View) p1, "it");

                    listener = ((ToolbarView) toolbar).searchIconClickListener;
                    if (listener != null) listener.invoke();
                } else {
                    Intrinsics.checkNotNullParameter((View) p1, "it");

                    listener = ((ToolbarView) toolbar).closeIconClickListener;
                    if (listener != null) listener.invoke();
                }
            } else {
                Intrinsics.checkNotNullParameter((View) p1, "it");

                listener = ((ToolbarView) toolbar).closeIconClickListener;
                if (listener != null) listener.invoke();
            }
        } else {
            Intrinsics.checkNotNullParameter((View) p1, "it");

            listener = ((ToolbarView) toolbar).logoIconClickListener;
            if (listener != null) listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
