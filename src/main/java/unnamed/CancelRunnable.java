/*
 * Each invoke closes the view model of the GalleryFragment held in owner. Both kinds do exactly
 * the same thing.
 */
package unnamed;

import app.details.gallery.GalleryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class CancelRunnable extends Lambda
implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * owner is cast to GalleryFragment on every invoke, so any other type throws a
     * ClassCastException at call time.
     */
    public final Object owner;

    public CancelRunnable(int kind, Object owner) {
        super(0);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0) {
            // Any kind other than 0 or 1 throws a NullPointerException.
            if (kind != 1) throw null;

            GalleryFragment.viewModelOf((GalleryFragment) owner).close();
        } else {
            GalleryFragment.viewModelOf((GalleryFragment) owner).close();
        }
        return Unit.INSTANCE;
    }
}
