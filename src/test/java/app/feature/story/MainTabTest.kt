/*
 * Drives the main stories tab end to end under Robolectric. Each test starts LaunchActivity
 * against the local news server, waits for the StoriesFragment view, and then works the teaser
 * carousel, the recommendation feed sheet and the detail sheet through real clicks, back presses
 * and view model calls. The helpers share one pattern: look a fragment or row up, then idle the
 * main looper until it exists, because every load arrives asynchronously. assertOpened links a tap
 * to its result through the detail screen's paper id and the expanded detail sheet.
 */
package app.feature.story

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.carousel.ui.TeaserDelegate
import app.details.gallery.GalleryFragment
import app.feature.paper.video.VideoDetailsFragment
import app.model.NewsItem
import app.rx.bind.ViewClickDebouncer
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import server.NewsServer
import testsupport.awaitTestServer
import testsupport.click
import testsupport.idleUntil
import java.io.IOException
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabTest {

    /**
     * JUnit runs this after every test, including a failed one, so the error hook set in the
     * paging test cannot reach requests in later tests.
     */
    @After
    fun noAssemblyHook() = RxJavaPlugins.setOnSingleAssembly(null)

    /**
     * This JVM's stand-in server when the port is free; while another test JVM holds the port, the
     * server it runs there (same data) serves the app.
     */
    private fun newsServer() {
        // Binding and closing a socket on the port is only a probe. Success means the port was
        // free, and only then is awaitTestServer called. If binding fails, the port is taken, and
        // the server already listening there is used.
        if (runCatching { ServerSocket(NewsServer.PORT).close() }.isSuccess) awaitTestServer()
    }

    /**
     * With a url the intent becomes an ACTION_VIEW deep link; without one it is a plain launch.
     * The method returns only after the StoriesFragment view exists, using the longer bound given
     * to first loads from the server.
     */
    private fun launch(url: String? = null): FragmentActivity {
        newsServer()
        val intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        url?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        // setup() moves the activity through create, start and resume to its first layout, so the
        // launch flow can add its fragments before the wait below.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        idleUntil(20000) { activity.stories()?.view != null }
        return activity
    }

    /**
     * Null until the launch flow has added StoriesFragment to the activity's fragment manager; the
     * first match is taken.
     */
    private fun FragmentActivity.stories(): StoriesFragment? =
        supportFragmentManager.fragments.filterIsInstance<StoriesFragment>().firstOrNull()

    /**
     * The cast is unchecked: this throws if R.id.container holds anything other than
     * RecommendNewsFragment.
     */
    private fun StoriesFragment.feed() =
        childFragmentManager.findFragmentById(R.id.container) as RecommendNewsFragment

    /**
     * Null while the detail sheet holds no screen; the back-press steps wait for exactly that.
     */
    private fun StoriesFragment.detail() = childFragmentManager.findFragmentById(R.id.containerDetail)

    /**
     * A row that is off screen has no view holder until it is scrolled into view and laid out, so
     * the method scrolls, idles until the holder exists, and only then reads the item view.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * screen maps the detail fragment to its NewsItem, or to null when the fragment is of another
     * type. The wait needs both a view and a non-null result. After that, the paper id must match
     * and the detail sheet must be fully expanded.
     */
    private fun assertOpened(stories: StoriesFragment, paperId: Int, screen: (Fragment?) -> NewsItem?) {
        idleUntil(20000) { stories.detail()?.view != null && screen(stories.detail()) != null }
        assertEquals(paperId, screen(stories.detail())!!.paperId)
        val sheet = BottomSheetBehavior.from(stories.requireView().findViewById<View>(R.id.dialogDetail))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
    }

    @Test
    fun theStoriesLoadIntoTheCarouselAndATeaserTapOpensItsPaperThenBackClosesTheSheetsInTurn() {
        val activity = launch()
        val stories = activity.stories()!!
        val carousel = stories.requireView().findViewById<RecyclerView>(R.id.teaserRv)
        // The inner carouselRv sits inside the outer teaserRv, so the wait targets the inner
        // adapter reaching one item per story top.
        idleUntil(20000) { carousel.findViewById<RecyclerView>(R.id.carouselRv)?.adapter?.itemCount == 2 }
        val teasers = carousel.findViewById<RecyclerView>(R.id.carouselRv)
        // The server's story tops, in order: a story (text teaser) and a video teaser.
        assertEquals(listOf(108, 105), stories.viewModel.state.value!!.listNews!!.map { it.id })
        assertEquals(2, teasers.adapter!!.itemCount)

        // A tap on the video teaser opens that paper in the detail sheet, over the expanded feed;
        // back closes the detail sheet, then the feed sheet.
        val recommend = BottomSheetBehavior.from(stories.requireView().findViewById<View>(R.id.dialogRecommend))
        // The feed sheet is expanded first, so the teaser tap opens the detail sheet over it and
        // the second back press has something to collapse.
        recommend.state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { recommend.state == BottomSheetBehavior.STATE_EXPANDED }
        // Row 1 is the video teaser, paper 105; row 0 is the story, 108.
        click(teasers.row(1))
        assertOpened(stories, 105) { (it as? VideoDetailsFragment)?.params }
        // The first back press removes the detail screen, so detail() turns null. The second press
        // collapses the feed sheet instead of leaving the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { stories.detail() == null }
        assertEquals(null, stories.detail())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { recommend.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, recommend.state)

        // A pull-to-refresh rebuilds the teasers; the dropped video teaser's player is released.
        teasers.row(1)
        val teaser = (teasers.adapter as GroupAdapter<*>).getItem(1) as TeaserDelegate
        assertEquals(Player.STATE_READY, teaser.player.playbackState)
        stories.viewModel.refreshRecommendedDetails()
        // This compares identity, not equality: the refresh must build a new delegate, and the old
        // delegate's player must fall back to IDLE once the adapter drops it.
        idleUntil { (teasers.adapter as GroupAdapter<*>).getItem(1) !== teaser }
        assertTrue((teasers.adapter as GroupAdapter<*>).getItem(1) !== teaser)
        assertEquals(Player.STATE_IDLE, teaser.player.playbackState)

        // A view model whose screen starts it before anything set its state loads the stories.
        val model = FeaturingViewModelFactory(FeaturingViewModel::class.java).create(FeaturingViewModel::class.java)
        model.onStart()
        idleUntil(20000) { model.state.value?.listNews != null }
        assertEquals(listOf(108, 105), model.state.value!!.listNews!!.map { it.id })
    }

    @Test
    fun theFeedShowsTheMainTopsThenAppendsRecommendationPagesAndRetriesAFailedOne() {
        val activity = launch()
        val stories = activity.stories()!!
        val feed = stories.feed()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.topRv)
        // 8 is the 7 main tops plus the load-more row at position 7.
        idleUntil(20000) { list.adapter?.itemCount == 8 }
        // The 7 main tops, then the load-more row.
        assertEquals(listOf(101, 102, 103, 104, 107, 109, 110), feed.viewModel.state.value!!.pageableData.data.map { it.id })
        assertEquals(8, list.adapter!!.itemCount)

        // The first recommendation page fails: the load-more row offers a retry.
        // (The error arrives on the main thread after the request, as a failed request's does.)
        val failed = Single.error<Any>(IOException("offline")).observeOn(AndroidSchedulers.mainThread())
        RxJavaPlugins.setOnSingleAssembly { failed }
        // Bringing the load-more row into view triggers the next-page request, which now fails.
        list.row(7)
        fun retry() = list.findViewHolderForAdapterPosition(7)?.itemView?.findViewById<Button>(R.id.repeat)
        idleUntil { feed.viewModel.state.value!!.pageableData.isErrorLoadMore }
        // A new layout pass lets the load-more row rebind to the error state so the retry button
        // can show.
        list.requestLayout()
        idleUntil { retry()?.visibility == View.VISIBLE }
        // The hook is cleared before the retry so that the retried request reaches the server.
        RxJavaPlugins.setOnSingleAssembly(null)
        assertEquals(View.VISIBLE, retry()!!.visibility)
        // Still 7: a failed page appends nothing.
        assertEquals(7, feed.viewModel.state.value!!.pageableData.data.size)

        // The retry loads it: the server's 10 recommendations follow the tops.
        click(retry()!!)
        // 17 is 7 tops plus 10 recommendations, with ids 101..110 at indices 7..16.
        idleUntil { feed.viewModel.state.value!!.pageableData.data.size == 17 }
        val data = feed.viewModel.state.value!!.pageableData.data
        assertEquals(17, data.size)
        assertEquals((101..110).toList(), data.drop(7).map { it.id })
        assertTrue(data.drop(7).all { it.rcmId == "rcm-${it.id}" })

        // The story row (108) keeps one divider however often it is bound again.
        fun digest() = list.row(14).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, digest().itemDecorationCount)
        // notifyDataSetChanged rebinds every row, including the nested list. A decoration added on
        // each bind would raise the count above 1.
        list.adapter!!.notifyDataSetChanged()
        assertEquals(1, digest().itemDecorationCount)

        // A tap on a row of the expanded feed opens that paper in the detail sheet.
        val recommend = BottomSheetBehavior.from(stories.requireView().findViewById<View>(R.id.dialogRecommend))
        recommend.state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { recommend.state == BottomSheetBehavior.STATE_EXPANDED }
        // Row 3 is main top 104, a gallery paper, so the detail screen must be GalleryFragment.
        click(list.row(3))
        assertOpened(stories, 104) { (it as? GalleryFragment)?.params }

        // The feed's view destroyed (the fragment kept) leaves no observer behind; made anew, it
        // shows the feed again.
        val rows = list.adapter!!.itemCount
        // detach destroys the fragment's view but keeps the fragment and its view model. commitNow
        // applies the change at once, so the observer check sees the result.
        stories.childFragmentManager.beginTransaction().detach(feed).commitNow()
        assertFalse(feed.viewModel.state.hasObservers())
        stories.childFragmentManager.beginTransaction().attach(feed).commitNow()
        // attach creates a new view. The wait ends when its fresh adapter reaches the row count
        // from before.
        idleUntil { feed.view?.findViewById<RecyclerView>(R.id.topRv)?.adapter?.itemCount == rows }
        assertEquals(rows, feed.requireView().findViewById<RecyclerView>(R.id.topRv).adapter!!.itemCount)
    }

    @Test
    fun aDeepLinkOpensItsPaperInTheDetailSheet() {
        // The link names gallery paper 104. The launch must route it to StoriesFragment and open
        // the paper in the detail sheet without a tap.
        val activity = launch("mediaup://papers/Gallery/104")
        val stories = activity.stories()!!
        assertOpened(stories, 104) { (it as? GalleryFragment)?.params }
        // The stories fragment receives the link's NewsItem as its params, with the same paper id.
        assertEquals(104, (stories.params as NewsItem).paperId)
    }
}
