package unnamed;

import app.feature.paper.video.TopPaddingConfigurer;
import app.feature.paper.video.BottomPaddingConfigurer;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class NavigationInsetsApplier extends Lambda<Unit>
implements Function1<InsetterDsl, Unit> {
    public static final NavigationInsetsApplier ImeInsets = new NavigationInsetsApplier(0);
    public static final NavigationInsetsApplier NavigationInsets = new NavigationInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public NavigationInsetsApplier(int kind) {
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

            // Kind 1 passes the second flag (navigation bars), and kind 0 the third (status bars). Only
            // these two kinds exist, and any other throws a NullPointerException.
            applyInsetter.type(false, true, false, false, false, false, false, false, BottomPaddingConfigurer.INSTANCE);
        } else {
            InsetterDsl applyInsetter = p1;
            Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");

            applyInsetter.type(false, false, true, false, false, false, false, false, TopPaddingConfigurer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
