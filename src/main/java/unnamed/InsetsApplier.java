package unnamed;

import app.details.text.BodyTypeSetup;
import app.details.text.CaptionTypeSetup;
import app.details.text.HeadlineTypeSetup;

/**
 * The shared instances cover kinds 0 to 2. The constructor accepts any other kind, but that
 * instance throws a NullPointerException on its first call to a.
 */
final public class InsetsApplier extends f.t.c.k
implements f.t.b.l {
    public static final InsetsApplier ContentInsets = new InsetsApplier(0);
    public static final InsetsApplier ImeInsets = new InsetsApplier(1);
    public static final InsetsApplier SystemBarInsets = new InsetsApplier(2);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public InsetsApplier(int kind) {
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

                // All three branches pass the same flags and the trailing 251. Only the configurer
                // differs: Headline for kind 0, Body for kind 1 and Caption for kind 2.
                l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, CaptionTypeSetup.INSTANCE, 251);
            } else {
                l0.a.a.e applyInsetter = (l0.a.a.e) p1;
                f.t.c.i.e(applyInsetter, "$this$applyInsetter");

                l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, BodyTypeSetup.INSTANCE, 251);
            }
        } else {
            l0.a.a.e applyInsetter = (l0.a.a.e) p1;
            f.t.c.i.e(applyInsetter, "$this$applyInsetter");

            l0.a.a.e.a(applyInsetter, false, false, true, false, false, false, false, false, HeadlineTypeSetup.INSTANCE, 251);
        }
        return f.n.a;
    }
}
