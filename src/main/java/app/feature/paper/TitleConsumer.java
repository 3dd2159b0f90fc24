/*
 * Forwards each title from an RxJava stream to FeaturingViewModel.changeTitleState, keeping a
 * strong reference to the view model for as long as the consumer is held.
 */
package app.feature.paper;

import io.reactivex.functions.Consumer;

public final class TitleConsumer implements Consumer<String> {
    public final FeaturingViewModel owner;

    public TitleConsumer(FeaturingViewModel owner) {
        this.owner = owner;
    }

    /**
     * Every emitted title goes to changeTitleState, null and empty included.
     */
    @Override
    public final void accept(String it) {
        FeaturingViewModel owner = this.owner;
        owner.changeTitleState.setValue(it);
    }

}
