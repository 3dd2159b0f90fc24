/*
 * On each animator frame, copies the progress animator's current value into the bound progress
 * bar.
 */
package app.presentation.view;

import android.animation.ValueAnimator;

import app.ui.binding2.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBinding progressBar;
    public final ProgressSectionView owner;

    @Override public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressBinding progressBinding = this.progressBar;
        ProgressSectionView this$0 = this.owner;
        Intrinsics.checkNotNullParameter(progressBinding, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is read from the owner's animator rather than the one passed in, then turned
        // to text and parsed. An int value of 42 gives setProgress(42), while a float such as 42.5
        // throws NumberFormatException.
        progressBinding.progress.setProgress(Integer.parseInt(this$0.getProgressAnimator().getAnimatedValue().toString()));
    }

    public ProgressUpdater(ProgressBinding progressBinding, ProgressSectionView progressSectionView) {
        this.progressBar = progressBinding;
        this.owner = progressSectionView;
    }
}
