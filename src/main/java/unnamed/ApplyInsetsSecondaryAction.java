package unnamed;

import app.search.SearchTypeConfigOne;
import app.search.SearchTypeConfigTwo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyInsetsSecondaryAction extends Lambda implements Function1 {
	public final int switchIndex;
	public static final ApplyInsetsSecondaryAction APPLY_INSETS_PRIMARY = new ApplyInsetsSecondaryAction(0);
	public static final ApplyInsetsSecondaryAction APPLY_INSETS_ALTERNATE = new ApplyInsetsSecondaryAction(1);

	@Override
	public final Object invoke(Object obj) {
		// Case 0 sets the first flag and passes 254; case 1 sets the third and passes 251. They
		// also differ in the config instance.
		switch (this.switchIndex) {
			case 0: {
				l0.a.a.e insetter = (l0.a.a.e) obj;
				// A null receiver throws here, named $this$applyInsetter.
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				l0.a.a.e.a(insetter, true, false, false, false, false,
						false, false, false, SearchTypeConfigOne.INSTANCE, 254);
				return Unit.INSTANCE;
			}
			case 1: {
				l0.a.a.e insetter = (l0.a.a.e) obj;
				Intrinsics.checkNotNullParameter(insetter, "$this$applyInsetter");
				l0.a.a.e.a(insetter, false, false, true, false, false,
						false, false, false, SearchTypeConfigTwo.INSTANCE, 251);
				return Unit.INSTANCE;
			}
		}
		// Any other index throws NullPointerException.
		throw null;
	}

	public ApplyInsetsSecondaryAction(int switchProducer) {
		super(1);
		this.switchIndex = switchProducer;
	}
}
