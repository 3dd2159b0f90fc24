/*
 * Reports each Throwable from a stream to BaseViewModel.handleError on the held FavoritesViewModel
 * and leaves its state LiveData untouched.
 */
package app.favorite;

import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorLogAltConsumer implements Consumer {
    public final FavoritesViewModel viewModel;

    public ErrorLogAltConsumer(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Throws NullPointerException if the stream hands over a null error, so handleError is
        // never reached with null.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        BaseViewModel.handleError(viewModel, error, null, 2, null);
    }
}
