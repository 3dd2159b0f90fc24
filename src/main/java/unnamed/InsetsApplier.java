package unnamed;

import app.details.text.BodyTypeSetup;
import app.details.text.CaptionTypeSetup;
import app.details.text.HeadlineTypeSetup;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The shared instances cover kinds 0 to 2. The constructor accepts any other kind, but that
 * instance throws a NullPointerException on its first call to invoke.
 */
final public class InsetsApplier extends Lambda
implements Function1 {
    public static final InsetsApplier ContentInsets = new InsetsApplier(0);
    public static final InsetsApplier ImeInsets = new InsetsApplier(1);
    public static final InsetsApplier SystemBarInsets = new InsetsApplier(2);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public InsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) throw null;

                InsetterDsl applyInsetter = (InsetterDsl) p1;
                Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

                // All three branches pass the same flags. Only the configurer
                // differs: Headline for kind 0, Body for kind 1 and Caption for kind 2.
                applyInsetter.type(false, false, true, false, false, false, false, false, CaptionTypeSetup.INSTANCE);
            } else {
                InsetterDsl applyInsetter = (InsetterDsl) p1;
                Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

                applyInsetter.type(false, false, true, false, false, false, false, false, BodyTypeSetup.INSTANCE);
            }
        } else {
            InsetterDsl applyInsetter = (InsetterDsl) p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, HeadlineTypeSetup.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
