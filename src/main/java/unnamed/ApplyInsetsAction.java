/*
 * Kotlin function object of arity one that configures an InsetterDsl receiver; switchIndex picks
 * which of two branches runs, and the two shared instances fix it at 0 or 1. Each branch checks
 * that the receiver is non-null, calls type with a fixed set of boolean flags plus a per-branch
 * object, and returns Unit.
 */
package unnamed;

import app.feature.story.StoryImageTypeInit;
import app.feature.story.StoryTextTypeInit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dev.chrisbanes.insetter.InsetterDsl;

public final class ApplyInsetsAction extends Lambda implements Function1 {
	public final int switchIndex;
	public static final ApplyInsetsAction APPLY_INSETS_FIRST = new ApplyInsetsAction(0);
	public static final ApplyInsetsAction APPLY_INSETS_SECOND = new ApplyInsetsAction(1);

	@Override
	public final Object invoke(Object obj) {
		// Both cases pass the same flags, and differ only in the final instance:
		// StoryTextTypeInit for 0, StoryImageTypeInit for 1.
		switch (this.switchIndex) {
			case 0: {
				InsetterDsl insetter = (InsetterDsl) obj;
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				insetter.type(false, false, true, false, false,
						false, false, false, StoryTextTypeInit.INSTANCE);
				return Unit.INSTANCE;
			}
			case 1: {
				InsetterDsl insetter = (InsetterDsl) obj;
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				insetter.type(false, false, true, false, false,
						false, false, false, StoryImageTypeInit.INSTANCE);
				return Unit.INSTANCE;
			}
		}
		// Reached only when switchIndex is neither 0 nor 1; throwing null raises a
		// NullPointerException.
		throw null;
	}

	public ApplyInsetsAction(int switchIndex) {
		super(1);
		this.switchIndex = switchIndex;
	}
}
