package app.favorite;

import app.util.i;
import io.reactivex.functions.Action;

public final class ReloadAction implements Action {
    public final FavoritesViewModel presenter;

    public ReloadAction(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void run() {
        FavoritesViewModel this_with = this.presenter;
        i.e(this_with, "this$0");
        // Every run starts a fresh loadFavorite, so each completion triggers another load.
        this_with.loadFavorite();
    }
}
