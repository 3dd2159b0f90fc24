/*
 * Checks ClickListener's debounce, whose last accepted click time lives in ViewClickDebouncer and
 * is shared by every view in the process.
 */
package app.rx.bind

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickListenerTest {

    @Test
    fun clicksWithin200msAreDroppedAppWide() {
        // The last accepted click is app-wide and may come from another test.
        ViewClickDebouncer.lastClickTime = 0
        // Moving the clock a second past the reset puts the first click well outside the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        var clicks = 0
        val context = RuntimeEnvironment.getApplication()
        val first = View(context).apply { setOnClickListener(ClickListener { clicks++ }) }
        val second = View(context).apply { setOnClickListener(ClickListener { clicks++ }) }

        first.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(150))
        // Another view within the window is dropped too: the timestamp is shared.
        second.performClick()
        assertEquals(1, clicks)

        // This click comes 201 ms after the dropped click and 351 ms after the accepted one, past
        // the 200 ms window either way, so it counts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(201))
        second.performClick()
        assertEquals(2, clicks)
    }
}
