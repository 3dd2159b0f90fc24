package unnamed;

import android.view.View;

import app.client.feature.ui.favorite.NewsItem;

final public class TransitionClickListener extends f.t.c.k
implements f.t.b.l {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * holder must be a NewsItem. Kind 0 forwards its news to clickListener and kind 1 to
     * favoriteClickListener, both read at click time.
     */
    public final Object holder;

    // Public Constructor(s)
    public TransitionClickListener(int kind, Object holder) {
        super(1);

        this.kind = kind;
        this.holder = holder;
    }

    // Overriding Methods
    @Override
    public final Object a(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;

            f.t.c.i.e((View) p1, "it");

            final NewsItem holder = (NewsItem) this.holder;
            holder.favoriteClickListener.a(holder.news);
        } else {
            f.t.c.i.e((View) p1, "it");

            final NewsItem holder = (NewsItem) this.holder;
            holder.clickListener.a(holder.news);
        }
        return f.n.a;
    }
}
