package app.favorites;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class ErrorSuppressor implements Function {
	/**
	 * It holds no state, so the one shared instance can serve every caller.
	 */
	public static final ErrorSuppressor INSTANCE = new ErrorSuppressor();

	// Any error is replaced by the same shared fallback value.
	@Override public final Object apply(Object it) {
		return MaybeEmpty.INSTANCE;
	}
}
