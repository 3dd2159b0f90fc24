package app.feature.paper.video;

import n0.a.t.c;

public final class VideoCountSubscriber implements c<Integer> {
    public final VideoViewModel owner;

    public VideoCountSubscriber(VideoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Integer it) {
        VideoViewModel owner = this.owner;
        // Each count is pushed to positionSubject unchanged, null included.
        owner.positionSubject.i(it);
    }

}
