package app.favorite;

import app.player.ext.PlayerExtensionsKt;
import app.util.i;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class ItemsConsumer implements Consumer {
    public final FavoritesViewModel presenter;

    public ItemsConsumer(FavoritesViewModel favoritesViewModel) {
        this.presenter = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel this_with = this.presenter;
        List videoItems = (List) obj;
        i.e(this_with, "this$0");
        i0.o.r<FavoritesViewModel.State> state = this_with.state;
        FavoritesViewModel.State requireValue = PlayerExtensionsKt.getNonNullValue(state);
        // Mask 1 keeps the current first field, so the false passed here is ignored and only the
        // item list is replaced.
        state.i(FavoritesViewModel.State.copy$default(requireValue, false, videoItems, 1, null));
    }
}
