/*
 * Typed arity-one Kotlin function that configures an InsetterDsl; the two shared instances set
 * switchIndex to 0 or 1, and invoke runs the matching branch. Each branch rejects a null receiver
 * through checkNotNullParameter, then calls type with a flag pattern and a config object chosen by
 * the branch, and returns Unit.
 */
package unnamed;

import app.search.SearchTypeConfigOne;
import app.search.SearchTypeConfigTwo;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyInsetsSecondaryAction extends Lambda<Unit> implements Function1<InsetterDsl, Unit> {
	public final int switchIndex;
	public static final ApplyInsetsSecondaryAction APPLY_INSETS_PRIMARY = new ApplyInsetsSecondaryAction(0);
	public static final ApplyInsetsSecondaryAction APPLY_INSETS_ALTERNATE = new ApplyInsetsSecondaryAction(1);

	@Override
	public final Unit invoke(InsetterDsl obj) {
		// Case 0 applies the ime insets, case 1 the status bars. They also differ in the config
		// instance.
		switch (this.switchIndex) {
			case 0: {
				InsetterDsl insetter = obj;
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				insetter.type(true, false, false, false, false,
						false, false, false, SearchTypeConfigOne.INSTANCE);
				return Unit.INSTANCE;
			}
			case 1: {
				InsetterDsl insetter = obj;
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				insetter.type(false, false, true, false, false,
						false, false, false, SearchTypeConfigTwo.INSTANCE);
				return Unit.INSTANCE;
			}
		}
		// Any switchIndex other than 0 or 1 ends here with a NullPointerException, since throw
		// null throws one.
		throw null;
	}

	public ApplyInsetsSecondaryAction(int switchIndex) {
		super(1);
		this.switchIndex = switchIndex;
	}
}
