package app.favorite;

import app.player.ext.PlayerExtensionsKt;
import app.presentation.data.error.ServerErrorType;
import app.presentation.flow.BaseViewModel;
import app.util.i;
import io.reactivex.functions.Consumer;
import ru.rambler.core.data.base.BaseServerException;

public final class ErrorConsumer implements Consumer {
    public final FavoritesViewModel presenter;

    public ErrorConsumer(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean isHttpError;
        FavoritesViewModel this_with = this.presenter;
        Throwable error = (Throwable) obj;
        i.e(this_with, "this$0");
        // Only a BaseServerException typed HTTP_4xxx or HTTP_5xxx counts as an HTTP error; any
        // other throwable, including other server types, takes the reporting branch.
        if (error instanceof BaseServerException) {
            ServerErrorType type = ((BaseServerException) error).type;
            if (type == ServerErrorType.HTTP_4xxx || type == ServerErrorType.HTTP_5xxx) {
                isHttpError = true;
            } else {
                isHttpError = false;
            }
        } else {
            isHttpError = false;
        }
        // HTTP errors trigger a reload, any other error stops loading and is reported
        if (isHttpError) {
            this_with.loadFavorite();
        } else {
            i0.o.r<FavoritesViewModel.State> state = this_with.state;
            // Mask 2 keeps the current item list and sets the first field to false before the
            // error is handled.
            state.i(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), false, null, 2, null));
            i.d(error, "it");
            BaseViewModel.handleError(this_with, error, null, 2, null);
        }
    }
}
