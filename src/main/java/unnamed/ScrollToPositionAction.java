/*
 * Zero-argument Kotlin function that forwards a click on a DigestItem: both branches call its
 * onItemClick with the item's news and the stored position.
 */
package unnamed;

import app.featuring.tops.adapter.DigestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionAction extends Lambda implements Function0 {
	public final int switchIndex;
	public final Object owner;
	public final int position;

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			case 0: {
				// owner must be a DigestItem, otherwise the cast throws ClassCastException.
				DigestItem item = (DigestItem) owner;
				// position is passed through unchanged as the second argument to onClick.
				item.onItemClick.onClick(item.news, position);
				return Unit.INSTANCE;
			}
			case 1: {
				DigestItem item = (DigestItem) owner;
				item.onItemClick.onClick(item.news, position);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	/**
	 * Parameter order is index, position, owner, which differs from the order the fields are
	 * declared in.
	 */
	public ScrollToPositionAction(int switchIndex, int position, Object owner) {
		super(0);
		this.switchIndex = switchIndex;
		this.position = position;
		this.owner = owner;
	}
}
