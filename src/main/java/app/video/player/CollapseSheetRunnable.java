/*
 * Hides VideoMainFragment's bottom sheet through its BottomSheetBehavior when run.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainFragment, "this$0");
        // bottomSheetBehavior is a late-initialized property, so reading it before it is assigned
        // leads into the else branch.
        BottomSheetBehavior bottomSheetBehavior = videoMainFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // The state change happens only while the hideable flag is on; a null behavior ends the run
            // by throwing.
            if (bottomSheetBehavior.isHideable()) {
                // If the behavior is not hideable, the sheet keeps its current state.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            // The call above always throws, so this statement is never reached.
            throw null;
        }
    }
}
