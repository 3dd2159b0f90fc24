/*
 * A one-argument function object for the compilation screen that passes a tapped News item to
 * openDetail on the CompilationFragment's view model. switchIndex picks a branch, and owner must
 * be a CompilationFragment.
 */
package unnamed;

import app.model.News;
import app.news.compilation.CompilationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsOpenDetailAction extends Lambda<Unit> implements Function1<News, Unit> {
	public final int switchIndex;
	/**
	 * owner is cast to CompilationFragment on every call, so a different owner fails with
	 * ClassCastException only when invoke runs.
	 */
	public final Object owner;

	@Override
	public final Unit invoke(News obj) {
		// Both indices do the same thing: pass the item to openDetail.
		switch (this.switchIndex) {
			case 0: {
				News news = (News) obj;
				// A null item throws here with the name id.
				Intrinsics.checkNotNullParameter(news, "id");
				((CompilationFragment) owner).getViewModel().openDetail(news);
				return Unit.INSTANCE;
			}
			case 1: {
				News news = (News) obj;
				Intrinsics.checkNotNullParameter(news, "id");
				((CompilationFragment) owner).getViewModel().openDetail(news);
				return Unit.INSTANCE;
			}
		}
		// Any other index throws NullPointerException.
		throw null;
	}

	public NewsOpenDetailAction(int switchIndex, Object owner) {
		// super(1) sets the arity that Lambda reports.
		super(1);
		this.switchIndex = switchIndex;
		this.owner = owner;
	}
}
