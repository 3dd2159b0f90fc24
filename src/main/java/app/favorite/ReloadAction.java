package app.favorite;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ReloadAction implements Action {
    public final FavoritesViewModel viewModel;

    public ReloadAction(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void run() {
        FavoritesViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Every run starts a fresh loadFavorite, so each completion triggers another load.
        viewModel.loadFavorite();
    }
}
