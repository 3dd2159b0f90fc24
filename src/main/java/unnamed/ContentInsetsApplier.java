package unnamed;

import app.feature.paper.FirstTypeConfigurer;
import app.feature.paper.SecondTypeConfigurer;

final public class ContentInsetsApplier extends f.t.c.k
implements f.t.b.l {
    public static final ContentInsetsApplier StatusBarInsets = new ContentInsetsApplier(0);
    public static final ContentInsetsApplier DecorInsets = new ContentInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public ContentInsetsApplier(int kind) {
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

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, SecondTypeConfigurer.INSTANCE, 251);
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            // Kind 0 differs from kind 1 in the second and third flags and in 253 versus 251. Kind
            // 1 matches the calls in the other insets appliers. Any other kind throws a
            // NullPointerException.
            l0.a.a.e.a(applyInsetter, false, true, false, false, false, false, false, false, FirstTypeConfigurer.INSTANCE, 253);
        }
        return f.n.a;
    }
}
