package app.favorites;

public final class ErrorSuppressor implements n0.a.t.d {
	/**
	 * It holds no state, so the one shared instance can serve every caller.
	 */
	public static final ErrorSuppressor INSTANCE = new ErrorSuppressor();

	// Any error is replaced by the same shared fallback value.
	@Override public final Object apply(Object it) {
		return n0.a.u.e.c.c.a;
	}
}
