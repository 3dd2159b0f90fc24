/*
 * Resets the details state to loading each time a Disposable arrives.
 */
package app.details.text;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingConsumer implements Consumer {

    public final DetailsViewModel owner;

    public LoadingConsumer(DetailsViewModel detailsViewModel){
        this.owner = detailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Disposable subscription = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // A new State, not a copy: loading is true, and mask 14 leaves news, params and the last
        // flag at their defaults, so earlier content is dropped.
        this.owner.state.setValue(new DetailsViewModel.State(true, null, null, false, 14, null));
    }

}
