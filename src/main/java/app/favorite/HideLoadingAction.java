package app.favorite;

import app.player.ext.PlayerExtensionsKt;
import app.util.i;
import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final FavoritesViewModel presenter;

    public HideLoadingAction(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void run() {
        FavoritesViewModel this_with = this.presenter;
        i.e(this_with, "this$0");
        i0.o.r<FavoritesViewModel.State> state = this_with.state;
        // Runs on completion; mask 2 keeps the current item list and sets only the first field to
        // false.
        state.i(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), false, null, 2, null));
    }
}
