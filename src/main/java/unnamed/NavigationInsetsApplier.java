package unnamed;

import app.feature.paper.video.DisableFlagsConfigurer;
import app.feature.paper.video.EnableFlagsConfigurer;

final public class NavigationInsetsApplier extends f.t.c.k
implements f.t.b.l {
    public static final NavigationInsetsApplier ImeInsets = new NavigationInsetsApplier(0);
    public static final NavigationInsetsApplier NavigationInsets = new NavigationInsetsApplier(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public NavigationInsetsApplier(int kind) {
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

            // Kind 1 passes the second flag with 253, and kind 0 passes the third with 251. Only
            // these two kinds exist, and any other throws a NullPointerException.
            l0.a.a.e.a(applyInsetter, false, true, false, false, false, false, false, false, EnableFlagsConfigurer.INSTANCE, 253);
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, DisableFlagsConfigurer.INSTANCE, 251);
        }
        return f.n.a;
    }
}
