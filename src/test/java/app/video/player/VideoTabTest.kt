/*
 * Drives the root screen's video tab against the test news server. It covers the pager of approved
 * videos, the sheet listing them, dimming and fullscreen on a timer, moving on when playback ends,
 * the sound and favourite controls, and the player's fit after a background round trip. Timers run
 * on a TestScheduler installed as the computation scheduler before the activity is built, and each
 * wait advances it by hand while the main looper idles. tearDown resets every Rx handler and the
 * shared click debounce so none of it reaches the next test.
 */
package app.video.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.rx.bind.ViewClickDebouncer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.awaitTestServer
import testsupport.click
import testsupport.idleUntil
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoTabTest {

    /**
     * A TestScheduler moves only when advanced, so the player's timers stand still between the
     * tests' steps.
     */
    private val clock = TestScheduler()
    /**
     * A field, so a test can take the same activity through pause, stop, start and resume.
     */
    private lateinit var launch: ActivityController<LaunchActivity>

    /**
     * Finds the tab's fragment by type among the activity's top-level fragments; null until it is
     * attached.
     */
    private fun FragmentActivity.videoTab(): VideoMainFragment? =
        supportFragmentManager.fragments.filterIsInstance<VideoMainFragment>().firstOrNull()

    /** Opens the root screen's Video tab and waits for the server's two approved videos. */
    private fun openVideoTab(): Pair<FragmentActivity, VideoMainFragment> {
        awaitTestServer()
        // Set before the activity is built, so timers created while the tab starts already use the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        // Index 1 is the video tab. The wait below holds until its pager's adapter has exactly the
        // server's two videos.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idleUntil { activity.videoTab()?.view?.findViewById<ViewPager2>(R.id.videoRv)?.adapter?.itemCount == 2 }
        return activity to activity.videoTab()!!
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        ViewClickDebouncer.lastClickTime = 0
    }

    @Test
    fun theTabListsTheApprovedVideosDimsThenGoesFullscreenAndMovesOnAtTheEndOrOnASheetTap() {
        val (_, tab) = openVideoTab()
        val view = tab.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.videoRv)
        val sheet = view.findViewById<RecyclerView>(R.id.moreVideoRv)
        // Sheet items are bound only after layout, so the second holder is waited for before its
        // title is read.
        idleUntil { sheet.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Видео: как испечь хлеб дома",
            sheet.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.itemVideoTitle).text.toString())

        // The first video plays; its timer ticks on the computation scheduler: shadow, then fullscreen.
        val shadow = view.findViewById<View>(R.id.shadowView)
        // Each round moves the clock one second and then idles, so the shadow shows after however
        // many seconds the timer needs, without the test fixing that number.
        idleUntil { clock.advanceTimeBy(1, TimeUnit.SECONDS); shadow.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, shadow.visibility)
        // Dimming comes first: the sheet is still showing when the shadow appears.
        assertTrue(tab.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
        idleUntil { clock.advanceTimeBy(1, TimeUnit.SECONDS); tab.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, tab.bottomSheetBehavior.state)

        // The end of the first video moves to the next; a tap in the sheet goes back to the first.
        val first = tab.childFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().first { it.position == 0 }
        first.viewModelOf().player.setPlaybackEnded()
        // Once the first page's player reports the end of playback, the pager must move to page 1.
        idleUntil { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        idleUntil { sheet.findViewHolderForAdapterPosition(0) != null }
        // click resets the debounce and moves the looper clock first, so this tap is not
        // swallowed.
        click(sheet.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card))
        idleUntil { pager.currentItem == 0 }
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aPageStartsMutedTogglesTheSoundAndMarksItsVideoFavouriteOnTheServer() {
        val (_, tab) = openVideoTab()
        idleUntil { tab.childFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().isNotEmpty() }
        val page = tab.childFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().first { it.position == 0 }
        val player = page.viewModelOf().player
        // A new page starts muted at volume 0; one tap on the volume button must raise it to 1.
        assertEquals(0f, player.volume)

        click(page.requireView().findViewById<ImageButton>(R.id.exo_volume))
        idleUntil { player.volume == 1f }
        assertEquals(1f, player.volume)

        val fab = page.bindingPlayer.fab
        // The fab is waited on until visible before the favourite button inside it is tapped.
        idleUntil { fab.visibility == View.VISIBLE }
        click(fab.findViewById<View>(R.id.favoriteNewsBtn))
        val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
        val api = component.createPapersRepository().featuringApi
        val deviceId = component.coreComponent.deviceInfo.getDeviceId()
        // The favourite is stored on the server, so the test polls the server's own list for video
        // 105 rather than the view.
        idleUntil { api.getFavorite(deviceId).blockingGet().any { it.id == 105 } }
        assertTrue(api.getFavorite(deviceId).blockingGet().any { it.id == 105 })
        // Removed again so that video 105 is no favourite of this device id for later tests on the
        // same server.
        api.removeFavorite(deviceId, 105).blockingAwait()
    }

    @Test
    fun aPageBackFromTheBackgroundStillFitsItsPlayerToItsHeight() {
        val (_, tab) = openVideoTab()
        idleUntil { tab.childFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().isNotEmpty() }
        val page = tab.childFragmentManager.fragments.filterIsInstance<VideoInfoFragment>().first { it.position == 0 }
        // Pause and stop, then start and resume, put the page through a background round trip; the
        // 500 ms idle lets it settle.
        launch.pause().stop()
        launch.start().resume()
        idleUntil(500)

        // The player shrinks below the max height: it zooms and its frame wraps it.
        val player = page.binding.videoPlayerPv
        // Calling layout with new bounds runs the player's layout-change handling directly, here
        // with a height of only 10 pixels.
        player.layout(player.left, player.top, player.right, player.top + 10)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, page.binding.frameLayout!!.layoutParams.height)
        launch.pause().stop().destroy()
    }
}
