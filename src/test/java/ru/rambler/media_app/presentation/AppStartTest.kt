/*
 * Checks the application's start: the component graphs the holders expose, and the stored theme
 * applied as AppCompat's night mode on the next onCreate. It also checks that the launch activity
 * shows the featuring fragment with three tabs as its root.
 */
package ru.rambler.media_app.presentation

import androidx.appcompat.app.AppCompatDelegate
import app.core.di.CoreComponentHolder
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.di3.AppComponentHolder
import app.di3.RouterComponent
import app.feature.paper.FeaturingFragment
import app.presentation.provider.misc.Theme
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.TestServer
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startBuildsTheGraphsAppliesTheStoredThemeAndShowsTheRootScreen() {
        // Touching the lazy server starts it before any screen makes requests.
        TestServer.server
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(AppComponentHolder.appComponent is RouterComponent)
        assertTrue(FeaturingComponentHolder.featuringComponent is DaggerAppComponent)

        // A stored dark theme is applied by the next start.
        CoreComponentHolder.coreComponent.themeRepository.setTheme(Theme.DARK)
        // onCreate runs again on the same application object, so it reads the theme stored just
        // above.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot) != null }
        val root = activity.supportFragmentManager.findFragmentById(R.id.containerRoot)
        assertTrue(root is FeaturingFragment)
        assertEquals(3, root!!.requireView().findViewById<TabLayout>(R.id.tabs).tabCount)
    }
}
