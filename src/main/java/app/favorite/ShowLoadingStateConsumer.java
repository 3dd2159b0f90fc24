/*
 * Consumer that receives a Disposable, which it does not use, and sets the first component of
 * FavoritesViewModel's State to true.
 */
package app.favorite;

import androidx.lifecycle.MutableLiveData;
import app.player.ext.PlayerExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingStateConsumer implements Consumer {
    public final FavoritesViewModel viewModel;

    public ShowLoadingStateConsumer(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel viewModel = this.viewModel;
        Disposable it = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<FavoritesViewModel.State> state = viewModel.state;
        // Mask 2 keeps the second component from the current State, so a State of (false, items)
        // becomes (true, items) and the list stays.
        state.setValue(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), true, null, 2, null));
    }
}
