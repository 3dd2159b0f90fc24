/*
 * Gives ViewPager2 pages a cube turn. Each page rotates about the vertical edge it shares with its
 * neighbour, by 90 degrees per page of offset. Pages a full page or more away are hidden.
 */
package app.presentation.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.video.player.LimitedSize

abstract class CubePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(
        page: View,
        position: Float
    ) {

       // The offset is clamped to -1..1 and NaN becomes 0, so the rotation stays within plus or
       // minus 90 degrees.
       var position = position
        if (position < -1f) {
            position =  -1f
        } else if (position > 1f) {
            position =  1f
        } else if (position.isNaN()) {
            position = 0f
        }

        val width = page.width

        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        page.translationX = 0f
        // Only pages strictly between the neighbours stay visible; exactly -1 or 1 is hidden.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
        page.isEnabled = false

        // The concrete subclass must also implement LimitedSize, or this cast throws
        // ClassCastException.
        page.cameraDistance = width * (this as LimitedSize).limit.toFloat()
        // Example: at -0.5 the pivot is the right edge and rotationY is -45; at 0.5 the pivot is
        // the left edge and rotationY is 45.
        page.pivotX = (if (position < 0f) width else 0).toFloat()
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
