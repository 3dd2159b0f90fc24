/*
 * Makes the main fragment's bottom sheet non-hideable when run, by calling setHideable(false). The
 * behavior is read from the fragment at run time, not at construction. This lets the runnable be
 * posted before the behavior is assigned, as long as assignment happens before it runs.
 */
package app.video.player;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NonHideableSheetLaterRunnable implements Runnable {
    public final VideoMainFragment owner;

    public NonHideableSheetLaterRunnable(VideoMainFragment videoMainFragment) {
        this.owner = videoMainFragment;
    }

    @Override
    public final void run() {
        VideoMainFragment videoMainFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainFragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = videoMainFragment.bottomSheetBehavior;
        // Same rule as the immediate variant: a behavior still null at run time ends the run by
        // throwing.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setHideable(false);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            // Never reached, since the call above always throws; the line only ends the branch.
            throw null;
        }
    }
}
