package unnamed;

import app.choosetheme.ui.TypeFlagsConfigA;
import app.choosetheme.ui.TypeFlagsConfigB;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class TopInsetsApplier extends Lambda<Unit>
implements Function1<InsetterDsl, Unit> {
    public static final TopInsetsApplier SystemBarInsets = new TopInsetsApplier(0);
    public static final TopInsetsApplier ImeInsets = new TopInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public TopInsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Unit invoke(InsetterDsl p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            InsetterDsl applyInsetter = p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            // Kind 1 sets the second flag (navigation bars), and kind 0 the third (status bars). Kind 1
            // therefore makes the same call as ContentInsetsApplier kind 0 apart from the
            // configurer.
            applyInsetter.type(false, true, false, false, false, false, false, false, TypeFlagsConfigB.INSTANCE);
        } else {
            InsetterDsl applyInsetter = p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, TypeFlagsConfigA.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
