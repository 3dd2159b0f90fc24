/*
 * Each call returns the captured source cast to k0_2. Both kinds return the same object, a null
 * source gives null, and any other type throws a ClassCastException.
 */
package unnamed;

import f.a.a.a.v0.c.k0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ValueProvider extends Lambda
implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object source;

    public ValueProvider(int kind, Object source) {
        super(0);

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0) {
            // Any kind other than 0 or 1 throws a NullPointerException instead of returning.
            if (kind != 1) throw null;

            return (k0_2) source;
        } else {
            return (k0_2) source;
        }
    }
}
