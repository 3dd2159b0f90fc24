package unnamed;

import app.favorite.ArrayTypeConfigurer;
import app.favorite.ObjectTypeConfigurer;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both shared instances make identical calls apart from the configurer: ObjectTypeConfigurer for
 * kind 0 and ArrayTypeConfigurer for kind 1. Any other kind throws a NullPointerException when invoke
 * runs.
 */
final public class PaddingInsetsApplier extends Lambda
implements Function1 {
    public static final PaddingInsetsApplier BottomInsets = new PaddingInsetsApplier(0);
    public static final PaddingInsetsApplier TopInsets = new PaddingInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public PaddingInsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            InsetterDsl applyInsetter = (InsetterDsl) p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, ArrayTypeConfigurer.INSTANCE);
        } else {
            InsetterDsl applyInsetter = (InsetterDsl) p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, ObjectTypeConfigurer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
