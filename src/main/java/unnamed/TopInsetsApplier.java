package unnamed;

import app.choosetheme.ui.TypeFlagsConfigA;
import app.choosetheme.ui.TypeFlagsConfigB;

final public class TopInsetsApplier extends f.t.c.k
implements f.t.b.l {
    public static final TopInsetsApplier SystemBarInsets = new TopInsetsApplier(0);
    public static final TopInsetsApplier ImeInsets = new TopInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public TopInsetsApplier(int kind) {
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

            // Kind 1 sets the second flag with 253, and kind 0 sets the third with 251. Kind 1
            // therefore makes the same call as ContentInsetsApplier kind 0 apart from the
            // configurer.
            l0.a.a.e.a(applyInsetter, false, true, false, false, false, false, false, false, TypeFlagsConfigB.INSTANCE, 253);
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, TypeFlagsConfigA.INSTANCE, 251);
        }
        return f.n.a;
    }
}
