package unnamed;

import app.feature.paper.FirstTypeConfigurerKt;
import app.feature.paper.SecondTypeConfigurerKt;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ContentInsetsApplier implements Function1<InsetterDsl, Unit> {
    public static final ContentInsetsApplier StatusBarInsets = new ContentInsetsApplier(0);
    public static final ContentInsetsApplier DecorInsets = new ContentInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    public ContentInsetsApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(InsetterDsl applyInsetter) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            applyInsetter.type(false, false, true, false, false, false, false, false, SecondTypeConfigurerKt.getSecondTypeConfigurer());
        } else {
            // Kind 0 differs from kind 1 in the second and third flags and in the configurer. Kind
            // 1 matches the calls in the other insets appliers. Any other kind throws a
            // NullPointerException.
            applyInsetter.type(false, true, false, false, false, false, false, false, FirstTypeConfigurerKt.getFirstTypeConfigurer());
        }
        return Unit.INSTANCE;
    }
}
