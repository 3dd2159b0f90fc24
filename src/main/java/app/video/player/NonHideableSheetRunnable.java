/*
 * Makes the main fragment's bottom sheet non-hideable when run, by calling setHideable(false) on
 * the behavior read from the fragment at that moment. Because the field is read on each run, a
 * behavior replaced on the fragment is the one that gets changed.
 */
package app.video.player;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NonHideableSheetRunnable implements Runnable {
    public final VideoMainFragment owner;

    public NonHideableSheetRunnable(VideoMainFragment videoMainFragment) {
        this.owner = videoMainFragment;
    }

    @Override
    public final void run() {
        VideoMainFragment videoMainFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainFragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = videoMainFragment.bottomSheetBehavior;
        // bottomSheetBehavior must be assigned before this runs; while it is still null, the run
        // ends by throwing.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setHideable(false);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            // Unreachable, because the call above always throws; control never continues past it.
            throw null;
        }
    }
}
