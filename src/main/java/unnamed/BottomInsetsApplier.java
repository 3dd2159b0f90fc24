package unnamed;

import app.news.compilation.CompilationTypeConfig;
import app.news.compilation.ListTypeConfig;
import app.news.compilation.StoryTypeConfig;

final public class BottomInsetsApplier extends f.t.c.k
implements f.t.b.l {
    /**
     * Kind 0 uses ListTypeConfig, kind 1 StoryTypeConfig and kind 2 CompilationTypeConfig, and the
     * flags and 251 are the same in all three. Instances are shared, and a kind above 2 throws a
     * NullPointerException only when a is called.
     */
    public static final BottomInsetsApplier ContentInsets = new BottomInsetsApplier(0);
    public static final BottomInsetsApplier NavigationInsets = new BottomInsetsApplier(1);
    public static final BottomInsetsApplier ImeInsets = new BottomInsetsApplier(2);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public BottomInsetsApplier(int kind) {
        super(1);

        this.kind = kind;
    }

    // Overriding Methods
    @Override
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) throw null;

                l0.a.a.e applyInsetter = (l0.a.a.e) p1;
                f.t.c.i.e(applyInsetter, "$this$applyInsetter");

                l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, CompilationTypeConfig.INSTANCE, 251);
            } else {
                l0.a.a.e applyInsetter = (l0.a.a.e) p1;
                f.t.c.i.e(applyInsetter, "$this$applyInsetter");

                l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, StoryTypeConfig.INSTANCE, 251);
            }
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, ListTypeConfig.INSTANCE, 251);
        }
        return f.n.a;
    }
}
