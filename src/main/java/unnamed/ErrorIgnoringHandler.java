package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class ErrorIgnoringHandler extends Lambda
implements Function1 {
    public static final ErrorIgnoringHandler ThrowableLogger = new ErrorIgnoringHandler(0);
    public static final ErrorIgnoringHandler ThrowableDropper = new ErrorIgnoringHandler(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public ErrorIgnoringHandler(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            Intrinsics.checkParameterIsNotNull((Throwable) p1, "it");
            // Do nothing
        } else {
            Intrinsics.checkParameterIsNotNull((Throwable) p1, "it");
        }
        // Both kinds behave alike. Unlike the other handlers, this one returns null rather than
        // Unit.INSTANCE.
        return null;
    }
}
