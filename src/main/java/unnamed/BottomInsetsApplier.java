/*
 * Three shared instances set up an InsetterDsl receiver with a single type call each and return
 * Unit.INSTANCE. This lets each one be passed where a Kotlin one-argument function on InsetterDsl
 * is expected.
 */
package unnamed;

import app.news.compilation.CompilationTypeConfigKt;
import app.news.compilation.ListTypeConfigKt;
import app.news.compilation.StoryTypeConfigKt;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class BottomInsetsApplier extends Lambda<Unit>
implements Function1<InsetterDsl, Unit> {
    /**
     * Kind 0 uses ListTypeConfig, kind 1 StoryTypeConfig and kind 2 CompilationTypeConfig, and the
     * flags are the same in all three. Instances are shared, and a kind above 2 throws a
     * NullPointerException only when invoked.
     */
    public static final BottomInsetsApplier ContentInsets = new BottomInsetsApplier(0);
    /**
     * The configurer getter for each kind runs on every invoke, not when the instance is created.
     * The public constructor lets further instances be made with any kind.
     */
    public static final BottomInsetsApplier NavigationInsets = new BottomInsetsApplier(1);
    public static final BottomInsetsApplier ImeInsets = new BottomInsetsApplier(2);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    /**
     * super(1) declares the arity of one to Kotlin's Lambda base.
     */
    public BottomInsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    @Override
    public final Unit invoke(InsetterDsl p1) {
        final int kind = this.kind;
        // The kind is tested in the order 0, 1, 2, and each branch makes exactly one type call.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) throw null;

                InsetterDsl applyInsetter = p1;
                // A null receiver throws here, before type is called.
                Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

                // Of the eight booleans, only the third is true; the last argument is the
                // configurer taken from getCompilationTypeConfig.
                applyInsetter.type(false, false, true, false, false, false, false, false, CompilationTypeConfigKt.getCompilationTypeConfig());
            } else {
                InsetterDsl applyInsetter = p1;
                Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

                applyInsetter.type(false, false, true, false, false, false, false, false, StoryTypeConfigKt.getStoryTypeConfig());
            }
        } else {
            InsetterDsl applyInsetter = p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, ListTypeConfigKt.getListTypeConfig());
        }
        return Unit.INSTANCE;
    }
}
