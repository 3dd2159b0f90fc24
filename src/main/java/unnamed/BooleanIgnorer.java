/*
 * Both shared instances take a Boolean, unbox it and drop the value, then return Unit.INSTANCE.
 * This lets them stand in wherever a one-argument function on a Boolean is needed and nothing
 * should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class BooleanIgnorer extends Lambda
implements Function1 {
    /**
     * TrueIgnorer and FalseIgnorer behave the same, because each kind's branch does the same
     * thing.
     */
    public static final BooleanIgnorer TrueIgnorer = new BooleanIgnorer(0);
    public static final BooleanIgnorer FalseIgnorer = new BooleanIgnorer(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public BooleanIgnorer(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        // Unboxing a null argument throws a NullPointerException, as does any kind other than 0 or
        // 1.
        if (kind != 0) {
            if (kind != 1) throw null;

            ((Boolean) p1).booleanValue();
            // Do nothing
        } else {
            ((Boolean) p1).booleanValue();
            // Do nothing
        }
        return Unit.INSTANCE;
    }
}
