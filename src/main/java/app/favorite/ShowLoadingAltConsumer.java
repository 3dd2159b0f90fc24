package app.favorite;

import app.player.ext.PlayerExtensionsKt;
import app.util.i;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingAltConsumer implements Consumer {
    public final FavoritesViewModel presenter;

    public ShowLoadingAltConsumer(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel this_with = this.presenter;
        Disposable it = (Disposable) obj;
        i.e(this_with, "this$0");
        i0.o.r<FavoritesViewModel.State> state = this_with.state;
        // Runs on subscribe; the Disposable is unused. Mask 2 keeps the current item list and sets
        // the first field to true.
        state.i(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), true, null, 2, null));
    }
}
