/*
 * Gives the app's activities one hook, attachNavigator, run on every fragment resume. The default
 * body is empty, so a subclass that doesn't override it attaches nothing.
 */
package pi

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. attachNavigator() is where a subclass attaches its navigator; it runs each time
 * the activity's fragments are resumed, so commands reach a navigator that can show them.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onResumeFragments() {
        // Super runs first, so the fragments are resumed before the navigator is attached.
        super.onResumeFragments()
        attachNavigator()
    }

    open fun attachNavigator() {
    }
}
