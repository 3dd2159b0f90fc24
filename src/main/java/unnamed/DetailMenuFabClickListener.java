/*
 * Routes view clicks from a detail screen's floating menu. Kind 0 expands the menu FAB of a
 * FabMenuBinding, and kinds 1 to 4 call the matching listener held by a DetailMenuFab. Each branch
 * first checks that the clicked View is non-null, then casts fab to the type its kind expects.
 */
package unnamed;

import android.view.View;

import app.ui.binding.FabMenuBinding;

import ru.rambler.featuring.presentation.details.DetailMenuFab;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class DetailMenuFabClickListener extends Lambda
implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * The object must be a FabMenuBinding for kind 0 and a DetailMenuFab for kinds 1 to 4, or the
     * cast throws.
     */
    public final Object fab;

    public DetailMenuFabClickListener(int kind, Object fab) {
        super(1);

        this.kind = kind;
        this.fab = fab;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        if (kind != 0) {
            // z stays true, so each ternary below yields true only when likeState matches, and
            // false otherwise.
            boolean z = true;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) throw null;

                        // Kind 4 calls the share listener, and any kind above 4 throws a
                        // NullPointerException.
                        Intrinsics.checkNotNullParameter((View) p1, "it");

                        ((DetailMenuFab) fab).getShareNewsBtnListener().invoke();
                    } else {
                        // Kind 3 calls the favourite listener with no argument.
                        Intrinsics.checkNotNullParameter((View) p1, "it");

                        ((DetailMenuFab) fab).getFavoriteNewsBtnListener().invoke();
                    }
                } else {
                    // Kind 2 passes true to the less-news listener only when likeState is DISLIKE.
                    // For example, LIKE gives false.
                    Intrinsics.checkNotNullParameter((View) p1, "it");

                    ((DetailMenuFab) fab).getLessNewsBtnListener().invoke(((DetailMenuFab) fab).likeState != DetailMenuFab.LikeState.DISLIKE ? false : z);
                }
            } else {
                // Kind 1 passes true to the more-news listener only when likeState is LIKE. For
                // example, DISLIKE gives false.
                Intrinsics.checkNotNullParameter((View) p1, "it");

                ((DetailMenuFab) fab).getMoreNewsBtnListener().invoke(((DetailMenuFab) fab).likeState != DetailMenuFab.LikeState.LIKE ? false : z);
            }
        } else {
            // Kind 0 ignores the view apart from its null check and expands the menu FAB.
            Intrinsics.checkNotNullParameter((View) p1, "it");

            ((FabMenuBinding) fab).menuFab.setExpanded(true);
        }
        return Unit.INSTANCE;
    }
}
