package unnamed;

import android.view.View;

import app.search.SearchNewsDelegate;

final public class SheetClickListener extends f.t.c.k
implements f.t.b.l {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object holder;

    // Public Constructor(s)
    public SheetClickListener(int kind, Object holder) {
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

            // The holder's news and listener are read on each click, not captured at construction,
            // so the current item is reported. Kind 1 uses favoriteClickListener instead.
            final SearchNewsDelegate holder = (SearchNewsDelegate) this.holder;
            holder.favoriteClickListener.a(holder.news);
        } else {
            f.t.c.i.e((View) p1, "it");

            final SearchNewsDelegate holder = (SearchNewsDelegate) this.holder;
            holder.clickListener.a(holder.news);
        }
        return f.n.a;
    }
}
