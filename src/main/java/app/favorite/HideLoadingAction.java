/*
 * Action that, when run, sets the first component of FavoritesViewModel's State to false and
 * writes the copy back to the state LiveData.
 */
package app.favorite;

import androidx.lifecycle.MutableLiveData;
import app.player.ext.PlayerExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final FavoritesViewModel viewModel;

    public HideLoadingAction(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void run() {
        FavoritesViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<FavoritesViewModel.State> state = viewModel.state;
        // Mask 2 makes copy$default keep the current second component, so the list already held in
        // State is kept.
        state.setValue(FavoritesViewModel.State.copy$default(PlayerExtensionsKt.getNonNullValue(state), false, null, 2, null));
    }
}
