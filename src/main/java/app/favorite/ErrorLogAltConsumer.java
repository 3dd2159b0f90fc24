package app.favorite;

import app.presentation.flow.BaseViewModel;
import app.util.i;
import io.reactivex.functions.Consumer;

public final class ErrorLogAltConsumer implements Consumer {
    public final FavoritesViewModel presenter;

    public ErrorLogAltConsumer(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel this_with = this.presenter;
        Throwable error = (Throwable) obj;
        i.e(this_with, "this$0");
        i.d(error, "it");
        // Only reports the error. The state is left as it was, so nothing set on subscribe is
        // cleared here.
        BaseViewModel.handleError(this_with, error, null, 2, null);
    }
}
