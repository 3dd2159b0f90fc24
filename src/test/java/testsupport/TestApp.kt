/*
 * Sets the global animator duration scale to zero before App's startup runs, so every animator
 * started during or after startup ends at once.
 */
package testsupport

import android.animation.ValueAnimator
import ru.rambler.media_app.presentation.App

/**
 * The app with animator durations scaled to zero, as on a test device with animations off: the
 * stories carousel's dot progress then ends at once instead of driving Robolectric's clock from
 * one 6-second page turn to the next while the main looper idles.
 */
class TestApp : App() {
    override fun onCreate() {
        ValueAnimator.setDurationScale(0f)
        super.onCreate()
    }
}
