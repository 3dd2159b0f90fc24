/*
 * Turns a click on a favourites list item into a call on the NewsItem's listeners, passing the
 * item's news. Kind 0 uses clickListener and kind 1 uses favoriteClickListener.
 */
package unnamed;

import android.view.View;

import app.client.feature.ui.favorite.NewsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class TransitionClickListener extends Lambda
implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * This must be a NewsItem, and its fields are read at click time, so the news passed is
     * whatever the item holds then.
     */
    public final Object holder;

    public TransitionClickListener(int kind, Object holder) {
        super(1);

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            // A null View throws before the listener runs; any kind other than 0 or 1 throws a
            // NullPointerException.
            Intrinsics.checkNotNullParameter((View) p1, "it");

            final NewsItem holder = (NewsItem) this.holder;
            holder.favoriteClickListener.invoke(holder.news);
        } else {
            Intrinsics.checkNotNullParameter((View) p1, "it");

            final NewsItem holder = (NewsItem) this.holder;
            holder.clickListener.invoke(holder.news);
        }
        return Unit.INSTANCE;
    }
}
