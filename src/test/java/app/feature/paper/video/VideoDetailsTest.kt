/*
 * Robolectric tests of VideoDetailsFragment for video paper 105, added to the Favourites tab's
 * detail sheet. Each test takes the controller and fragment from open and drives the screen
 * through testsupport's click. At its end it destroys the activity and clears the click debounce.
 * The tests cover the rendered content, the player's media item, and the mute toggle. They also
 * cover Like and favourite actions reaching the server, and fullscreen rotation with the landscape
 * layout.
 */
package app.feature.paper.video

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.core.di.CoreComponentHolder
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.favorite.FavoriteFragment
import app.model.NewEventParams
import app.player.ext.addFragment
import androidx.fragment.app.FragmentManager
import app.rx.bind.ViewClickDebouncer
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.TestServer
import testsupport.awaitTestServer
import testsupport.click
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoDetailsTest {

    /** Opens video paper 105 in the favourites tab's detail sheet. */
    private fun open(isRecommended: Boolean): Pair<ActivityController<LaunchActivity>, VideoDetailsFragment> {
        awaitTestServer()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // Tab index 2 is the one that brings up FavoriteFragment, which this wait confirms.
        idleUntil { activity.supportFragmentManager.fragments.any { it is FavoriteFragment && it.view != null } }
        val favorites = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()

        // Built as MediaFragmentFactory builds it, in the detail sheet of a ChooseThemeRouter.
        val fragment = VideoDetailsFragment().apply {
            this.params = NewEventParams(105)
            this.isRecommended = isRecommended
        }
        favorites.addFragment(R.id.containerFavoriteDetail, fragment)
        // A non-empty title is taken as the paper's content being bound.
        idleUntil { fragment.view?.findViewById<TextView>(R.id.titleTv)?.text?.isNotEmpty() == true }
        return launch to fragment
    }

    @Test
    fun aVideoPaperOpensWithItsContentAndPlayerAndMuteTogglesTheVolume() {
        val (launch, fragment) = open(isRecommended = false)
        // Looked up on every call, since the next-video card may still be empty when the title
        // appears.
        val nextTitle = { fragment.view?.findViewById<View>(R.id.nextVideo)?.findViewById<TextView>(R.id.title)?.text?.toString() }
        idleUntil { !nextTitle().isNullOrEmpty() }
        val view = fragment.requireView()

        assertEquals("Видео: финал кубка за три минуты", view.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Чемпионат", view.findViewById<TextView>(R.id.resourceName).text.toString())
        val body = shadowOf(view.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("<p>Обзор матча.</p>"))
        // The next-video card shows the first video recommendation.
        assertEquals("Видео: как испечь хлеб дома", nextTitle())

        // The player belongs to the view model. Its current media item shows which stream URL the
        // screen chose for paper 105.
        val player = fragment.viewModel.simpleExoPlayer
        assertEquals("http://localhost:8089/video/105.m3u8", player.currentMediaItem.uri.toString())
        assertEquals(1f, player.volume)

        // Mute silences and pauses the player; a second press turns sound and playback back on.
        click(view.findViewById(R.id.exo_volume))
        // Gives the click's effects time to reach the player before its state is read.
        idleUntil(500)
        assertEquals(0f, player.volume)
        assertFalse(player.playWhenReady)
        click(view.findViewById(R.id.exo_volume))
        idleUntil(500)
        assertEquals(1f, player.volume)
        assertTrue(player.playWhenReady)

        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }

    @Test
    fun theMenuPostsLikeAndTogglesTheFavouriteOnTheServer() {
        val (launch, fragment) = open(isRecommended = true)
        val menu = fragment.requireView().findViewById<View>(R.id.detailMenuFab)
        val server = TestServer.server
        val deviceId = CoreComponentHolder.coreComponent.deviceInfo.getDeviceId()
        val api = (FeaturingComponentHolder.featuringComponent as DaggerAppComponent).createPapersRepository().featuringApi

        // The server keeps earlier tests' events, so only those after this index are searched.
        val before = server.events().size
        click(menu.findViewById(R.id.moreNewsBtn))
        idleUntil { server.events().drop(before).any { it["type"] == "Like" } }
        // The last Like after the tap is taken; paper_id is read as a Number and converted to Int.
        assertEquals(105, (server.events().drop(before).last { it["type"] == "Like" }["paper_id"] as Number).toInt())

        val label = menu.findViewById<TextView>(R.id.favoriteNewsTw)
        click(menu.findViewById(R.id.favoriteNewsBtn))
        // The label text flipping marks each toggle as finished before the server list is read.
        idleUntil { label.text.toString() == fragment.getString(R.string.remove_from_favorites_msg) }
        assertTrue(api.getFavorite(deviceId).blockingGet().any { it.id == 105 })
        click(menu.findViewById(R.id.favoriteNewsBtn))
        idleUntil { label.text.toString() == fragment.getString(R.string.favorite_news_msg) }
        assertFalse(api.getFavorite(deviceId).blockingGet().any { it.id == 105 })

        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }

    @Test
    fun fullscreenAsksForLandscapeTurnsToTheLandscapeLayoutAndBackAsksForPortrait() {
        val (launch, fragment) = open(isRecommended = false)
        // The fullscreen button only requests landscape; the configuration change itself is
        // simulated below.
        click(fragment.requireView().findViewById(R.id.exo_fullscreen_button))
        idleUntil(500)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, launch.get().requestedOrientation)

        // The device turns: landscape qualifiers, the activity made anew with its fragments.
        RuntimeEnvironment.setQualifiers("+land")
        launch.recreate()
        // Searches each manager's fragments and then their child managers, because after the
        // rebuild the video fragment sits inside FavoriteFragment's child manager.
        fun FragmentManager.video(): VideoDetailsFragment? =
            fragments.firstNotNullOfOrNull { it as? VideoDetailsFragment ?: it.childFragmentManager.video() }
        idleUntil { launch.get().supportFragmentManager.video()?.view != null }
        val turned = launch.get().supportFragmentManager.video()!!
        assertEquals("Видео: финал кубка за три минуты", turned.binding.titleTv.text.toString())
        // The landscape layout holds the player alone: the views read with ?. are absent.
        assertNull(turned.binding.nestedScrollView)
        assertNull(turned.binding.webView)
        assertNull(turned.binding.nextVideo)
        // The landscape request survives the rebuild of the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, launch.get().requestedOrientation)

        // Back goes through the activity's dispatcher, as the system back key would. While
        // fullscreen, it must ask for portrait again.
        launch.get().onBackPressedDispatcher.onBackPressed()
        idleUntil(500)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, launch.get().requestedOrientation)

        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }
}
