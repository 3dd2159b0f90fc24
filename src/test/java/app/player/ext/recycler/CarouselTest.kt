/*
 * Tests attachSnapHelperWithListener, dpToPx and TeaserDelegate apart from the app. carousel()
 * builds a horizontal RecyclerView of five 100 px pages inside a 100 px wide frame, so one page
 * fills the view and a 100 px scroll moves exactly one page. The listener appends each callback as
 * a string to events, and the builder clears that list after the first layout, so each test sees
 * only what its own scrolling causes. The teaser test binds TeaserDelegate straight to an inflated
 * view and checks its player.
 */
package app.player.ext.recycler

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.carousel.ui.TeaserDelegate
import app.media.CacheProviderImpl
import app.model.ClusterTypes
import app.model.ContentType
import app.model.News
import app.model.PaperKind
import app.model.Resource
import app.player.ext.dpToPx
import app.presentation.view.SnapPositionListener
import com.google.android.exoplayer2.Player
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselTest {

    /**
     * JUnit creates a new instance per test method, so each test starts with its own list.
     */
    private val events = mutableListOf<String>()

    private val listener = object : SnapPositionListener.Listener {
        override fun onSnapPositionChanged(position: Int) { events += "snap $position" }
        override fun onFirstVisibleItemChanged(position: Int, view: View?) { events += "first $position" }
        override fun onSnapPositionLost() { events += "lost" }
    }

    /** A 100 px wide carousel of five full-width pages in an activity, laid out. */
    private fun carousel(mode: SnapPositionListener.NotifyMode): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 5
        }
        // Attached before the first layout; the callbacks that layout causes are cleared below.
        recyclerView.attachSnapHelperWithListener(PagerSnapHelper(), mode, listener)
        activity.setContentView(FrameLayout(activity).apply { addView(recyclerView, FrameLayout.LayoutParams(100, 50)) })
        // Running the pending layout gives the list its children before any scroll.
        shadowOf(Looper.getMainLooper()).idle()
        events.clear()
        return recyclerView
    }

    @Test
    fun onScrollTheSnapIsReportedOncePerPageAndMovementLosesIt() {
        val recyclerView = carousel(SnapPositionListener.NotifyMode.NOTIFY_ON_SCROLL)

        // A full 100 px scroll lands on page 1, and the next 10 px leave that snap position, which
        // the listener reports as lost.
        recyclerView.scrollBy(100, 0)
        recyclerView.scrollBy(10, 0)

        assertEquals(listOf("snap 1", "lost", "lost"), events)
    }

    @Test
    fun inIdleModeTheSnapIsReportedWhenTheScrollSettles() {
        val recyclerView = carousel(SnapPositionListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE)

        recyclerView.smoothScrollToPosition(2)
        // Three seconds of idle let the smooth scroll run to its end and settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Lost entries are filtered out first. The settled scroll must end with the first-visible
        // change and then the snap, and in idle mode the snap is reported only once.
        assertEquals(listOf("first 2", "snap 2"), events.filter { it != "lost" }.takeLast(2))
        assertEquals(1, events.count { it.startsWith("snap") })
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dpAreCountedAtTheScreensFractionalScale() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // hdpi has a density of 1.5, so 10 dp gives 15 px. Rounding the density to a whole number
        // would give 10 or 20 instead.
        assertEquals(15, activity.dpToPx(10))
    }

    /** A teaser of the stories carousel; an empty videoUrl makes it a picture teaser. */
    private fun teaser(context: Context, videoUrl: String) = TeaserDelegate(
        News(1, ClusterTypes(ContentType.VIDEO, PaperKind.VIDEO, null), null, "Тизер", "Тизер", null, "", "", "", null,
            videoUrl, null, false, emptyList(), Resource(null, 0, "", "", 0), false, emptyList(), videoUrl.isNotEmpty(), null,
            showId = null, rcmId = null),
        context, CacheProviderImpl(context).getCacheManager(), { _, _ -> }, {}
    )

    @Test
    fun aVideoTeaserShowsItsPlayerInAViewLastBoundWithoutVideoAndReleasesItWhenTheListDropsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = teaser(activity, "http://localhost:8089/video/105.m3u8")
        // Both teasers share this one binding, as a recycled row would.
        val binding = video.createViewHolder(LayoutInflater.from(activity).inflate(video.layout, FrameLayout(activity), false)).binding

        // The picture teaser binds first, so the video bind must make the player view visible
        // again and have the player ready.
        teaser(activity, "").bind(binding, 0)
        video.bind(binding, 0)
        assertEquals(View.VISIBLE, binding.topEventTeaserPv.visibility)
        assertEquals(Player.STATE_READY, video.player.playbackState)

        // A refresh clears the list for new items.
        GroupAdapter<GroupieViewHolder>().apply { add(video) }.clear()
        assertEquals(Player.STATE_IDLE, video.player.playbackState)
        assertNull(binding.topEventTeaserPv.player)
    }
}
