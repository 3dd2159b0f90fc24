/*
 * Checks how LaunchActivity turns the link it is started with into the root screen's arguments.
 * Paper links put a NewEventParams with the paper id under params and the content type under
 * paperType; any other link leaves both absent. It also checks that a server error published on
 * the network state holder swaps the root for the error screen, and that its OK button brings the
 * featuring root back.
 */
package ru.rambler.media_app.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.di.CoreComponentHolder
import app.di.factory.NetworkState
import app.feature.paper.FeaturingFragment
import app.model.ContentType
import app.model.NewEventParams
import app.rx.bind.ViewClickDebouncer
import app.serverError.ServerErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.TestServer
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun launch(url: String): LaunchActivity {
        TestServer.server
        // An explicit intent to LaunchActivity that still carries ACTION_VIEW and the link, the
        // way a tapped link arrives.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot) != null }
        return activity
    }

    /**
     * Every case expects the featuring fragment as root, so a different root fails on this cast.
     */
    private fun root(activity: LaunchActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.containerRoot) as FeaturingFragment

    @Test
    fun paperLinksOpenTheRootWithThatPaper() {
        for ((url, type) in listOf(
            "mediaup://papers/Video/105" to ContentType.VIDEO,
            "https://news.example/papers/104?paper_type=Gallery" to ContentType.GALLERY
        )) {
            val args = root(launch(url)).requireArguments()
            // The link is each assert's message, so a failure names its case. The first link gives
            // type and id as path segments; the second gives the id in the path and the type as
            // the paper_type query parameter.
            assertEquals(url, if (type == ContentType.VIDEO) 105 else 104, (args.get("params") as NewEventParams).paperId)
            assertEquals(url, type, args.get("paperType"))
        }
    }

    @Test
    fun otherLinksOpenTheDefaultRoot() {
        // A non-numeric id, a path outside papers, and a papers path without paper_type all fall
        // back to the default root.
        for (url in listOf("mediaup://papers/Video/x", "https://news.example/start", "https://news.example/papers/7")) {
            val args = root(launch(url)).requireArguments()
            assertNull(url, args.get("params"))
            assertNull(url, args.get("paperType"))
        }
    }

    @Test
    fun aServerErrorOpensTheErrorScreenAndOkClosesIt() {
        val activity = launch("mediaup://start")
        // The error is published straight on the app's shared network state holder rather than
        // coming from a failing request.
        CoreComponentHolder.coreComponent.networkStateHolder.publish(NetworkState.ServerError("boom"))
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot) is ServerErrorFragment }
        val error = activity.supportFragmentManager.findFragmentById(R.id.containerRoot)
        assertTrue(error is ServerErrorFragment)
        // Past the app-wide click debounce, whose last click may come from another test.
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        error!!.requireView().findViewById<android.view.View>(R.id.okBtn).performClick()
        // No condition, so this idles a full second before the check.
        idleUntil(1000)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.containerRoot) is FeaturingFragment)
    }
}
