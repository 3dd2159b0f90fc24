/*
 * Robolectric test of theme selection. It starts from a stored LIGHT theme with night mode off and
 * launches LaunchActivity. It waits for FeaturingFragment in containerRoot, taps the logo to reach
 * ProfileFragment, then taps the DARK row of themeRv. The test checks both effects of that tap:
 * AppCompat's default night mode becomes MODE_NIGHT_YES, and the theme repository reports DARK.
 */
package app.choosetheme.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.core.di.CoreComponentHolder
import app.feature.paper.FeaturingFragment
import app.presentation.provider.misc.Theme
import app.rx.bind.ViewClickDebouncer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.TestServer
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileThemeTest {

    @Test
    fun theLogoOpensTheProfileWhereTheDarkThemeIsStoredAndApplied() {
        TestServer.server
        // The stored theme and the process-wide night mode both outlive a single test. Both are
        // reset so the DARK result can only come from the tap below.
        CoreComponentHolder.coreComponent.themeRepository.setTheme(Theme.LIGHT)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.containerRoot) }
        // The fragment in containerRoot is looked up on every call, so the wait sees each screen
        // change.
        idleUntil { screen() is FeaturingFragment }
        // past the app-wide click debounce, whose last click may stem from an earlier test's clock
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.findViewById<View>(R.id.mainLogo).performClick()
        idleUntil { screen() is ProfileFragment }

        val rows = screen()!!.requireView().findViewById<RecyclerView>(R.id.themeRv)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The row index is the enum's ordinal, so themeRv is assumed to list Theme values in
        // declaration order. A row that is not laid out gives null, and the !! turns that into a
        // failure.
        rows.findViewHolderForAdapterPosition(Theme.DARK.ordinal)!!.itemView.performClick()
        // Runs every queued main-looper task, so the night-mode change and the stored theme are in
        // place before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // a new store over the preferences, read as the app's start reads it
        assertEquals(Theme.DARK, CoreComponentHolder.coreComponent.themeRepository.current())
    }
}
