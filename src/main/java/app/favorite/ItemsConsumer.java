/*
 * Stores a delivered list into FavoritesViewModel's State as its second component and keeps the
 * first.
 */
package app.favorite;

import androidx.lifecycle.MutableLiveData;
import app.player.ext.PlayerExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class ItemsConsumer implements Consumer {
    public final FavoritesViewModel viewModel;

    public ItemsConsumer(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FavoritesViewModel viewModel = this.viewModel;
        List videoItems = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<FavoritesViewModel.State> state = viewModel.state;
        FavoritesViewModel.State requireValue = PlayerExtensionsKt.getNonNullValue(state);
        // Mask 1 tells copy$default to take the first component from requireValue, so the false
        // passed here is ignored; for example (true, old) with a list L becomes (true, L).
        state.setValue(FavoritesViewModel.State.copy$default(requireValue, false, videoItems, 1, null));
    }
}
