/*
 * An RxJava consumer that reloads the presenter's tops on every emission.
 */
package app.featuring.tops;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class TopsReloadConsumer implements Consumer {
    public final FeaturedNewsPresenter presenter;

    public TopsReloadConsumer(FeaturedNewsPresenter featuredNewsPresenter) {
        this.presenter = featuredNewsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FeaturedNewsPresenter featuredNewsPresenter = this.presenter;
        // The cast throws ClassCastException for any emission that is not kotlin.Unit.
        kotlin.Unit result = (kotlin.Unit) obj;
        // Checks the stored presenter, not the emitted value; a null presenter throws
        // NullPointerException before loadTops runs.
        Intrinsics.checkNotNullParameter(featuredNewsPresenter, "this$0");
        // The Unit value itself is ignored; every emission triggers one more loadTops call.
        featuredNewsPresenter.loadTops();
    }
}
