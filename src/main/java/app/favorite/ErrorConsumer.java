/*
 * Handles a failed favourites load for FavoritesViewModel. A BaseServerException typed HTTP_4xxx
 * or HTTP_5xxx restarts loadFavorite. Any other Throwable updates the shared state LiveData and
 * goes to BaseViewModel.handleError.
 */
package app.favorite;

import androidx.lifecycle.MutableLiveData;
import app.player.ext.PlayerExtensionsKt;
import app.presentation.data.error.ServerErrorType;
import app.presentation.flow.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import ru.rambler.core.data.base.BaseServerException;

public final class ErrorConsumer implements Consumer {
    public final FavoritesViewModel viewModel;

    public ErrorConsumer(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean isHttpError;
        FavoritesViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only a BaseServerException carries a type. Other Throwables, and server errors of any
        // other type, take the false branch.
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
            viewModel.loadFavorite();
        } else {
            MutableLiveData<FavoritesViewModel.State> state = viewModel.state;
            // With mask 2, copy$default keeps the second State component and sets only the first
            // to false; for example a State of (true, items) becomes (false, items).
            state.setValue(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), false, null, 2, null));
            Intrinsics.checkNotNullExpressionValue(error, "it");
            BaseViewModel.handleError(viewModel, error, null, 2, null);
        }
    }
}
