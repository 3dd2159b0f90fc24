package unnamed;

final public class ErrorIgnoringHandler extends f.t.c.k
implements f.t.b.l {
    public static final ErrorIgnoringHandler ThrowableLogger = new ErrorIgnoringHandler(0);
    public static final ErrorIgnoringHandler ThrowableDropper = new ErrorIgnoringHandler(1);

    // Selects which of the merged lambda bodies runs
    public final int kind;

    // Public Constructor(s)
    public ErrorIgnoringHandler(int kind) {
        super(1);

        this.kind = kind;
    }

    // Overriding Methods
    @Override
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            f.t.c.i.f((Throwable) p1, "it");
            // Do nothing
        } else {
            f.t.c.i.f((Throwable) p1, "it");
        }
        // Both kinds behave alike. Unlike the other handlers, this one returns null rather than
        // f.n.a.
        return null;
    }
}
