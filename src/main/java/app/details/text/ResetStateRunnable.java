/*
 * Finishes loading in the details state while keeping what was loaded.
 */
package app.details.text;

import androidx.lifecycle.MutableLiveData;
import app.player.ext.PlayerExtensionsKt;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStateRunnable implements Action {

    public final DetailsViewModel owner;

    public ResetStateRunnable(DetailsViewModel detailsViewModel){
        this.owner = detailsViewModel;
    }

    @Override
    public final void run(){
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        MutableLiveData<DetailsViewModel.State> state = this.owner.state;
        Object current = PlayerExtensionsKt.requireValue(state);
        Intrinsics.checkNotNullExpressionValue(current, "state.nonNullValue");
        // Mask 6 takes news and params from current; loading and the last flag are forced false. A
        // state with loading true and news N becomes loading false with N and the same params.
        state.setValue(DetailsViewModel.State.copy$default((DetailsViewModel.State) current, false, null, null, false, 6, null));
    }
}
