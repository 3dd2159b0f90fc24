package app.video.player;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CollapseSheetRunnable implements Runnable {
    public final VideoMainFragment owner;

    public CollapseSheetRunnable(VideoMainFragment videoMainFragment) {
        this.owner = videoMainFragment;
    }

    @Override
    public final void run() {
        VideoMainFragment videoMainFragment = this.owner;
        f.t.c.i.e(videoMainFragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = videoMainFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // The state change happens only while the u flag is on; a null behavior ends the run
            // by throwing.
            if (bottomSheetBehavior.u) {
                bottomSheetBehavior.L(5);
            }
        } else {
            f.t.c.i.l("bottomSheetBehavior");
            throw null;
        }
    }
}
