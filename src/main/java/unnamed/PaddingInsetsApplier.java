package unnamed;

import app.favorite.ArrayTypeConfigurer;
import app.favorite.ObjectTypeConfigurer;

/**
 * Both shared instances make identical calls apart from the configurer: ObjectTypeConfigurer for
 * kind 0 and ArrayTypeConfigurer for kind 1. Any other kind throws a NullPointerException when a
 * runs.
 */
final public class PaddingInsetsApplier extends f.t.c.k
implements f.t.b.l {
    public static final PaddingInsetsApplier BottomInsets = new PaddingInsetsApplier(0);
    public static final PaddingInsetsApplier TopInsets = new PaddingInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public PaddingInsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    // Overriding Methods
    @Override
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, ArrayTypeConfigurer.INSTANCE, 251);
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, ObjectTypeConfigurer.INSTANCE, 251);
        }
        return f.n.a;
    }
}
