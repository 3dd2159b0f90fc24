/*
 * Zero-argument Kotlin function whose two shared instances, indices 0 and 1, both just return
 * Unit; any other index throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
	public final int switchIndex;
	public static final NoOpAction NO_OP = new NoOpAction(0);
	public static final NoOpAction NO_OP_SECOND = new NoOpAction(1);

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
		}
		throw null;
	}

	public NoOpAction(int switchIndex) {
		super(0);
		this.switchIndex = switchIndex;
	}
}
