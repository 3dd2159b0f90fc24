package app.search;

public final class NoOpAction implements n0.a.t.a {
    /**
     * Stateless shared instance: run does nothing, so one object serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // n0.a.t.a
    public final void run() {
    }
}
