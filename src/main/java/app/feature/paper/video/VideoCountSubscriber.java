/*
 * Consumer that writes each received integer into the owner's positionSubject with setValue,
 * replacing whatever value it held before.
 */
package app.feature.paper.video;

import io.reactivex.functions.Consumer;

public final class VideoCountSubscriber implements Consumer<Integer> {
    public final VideoViewModel owner;

    public VideoCountSubscriber(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Integer it) {
        VideoViewModel owner = this.owner;
        owner.positionSubject.setValue(it);
    }

}
