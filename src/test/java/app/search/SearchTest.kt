/*
 * Drives the search screen end to end against the test news server: it opens the screen from the
 * launch screen's toolbar, types queries, and checks the start, result and empty states, the
 * marked match, the detail sheet and its back history. A TestScheduler installed as the
 * computation scheduler moves the search field's debounce by hand. Meanwhile idleUntil idles the
 * main looper so that server replies from the io threads reach the views. The shared static click
 * debounce is reset before each tap and after each test.
 */
package app.search

import android.os.Looper
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import app.feature.paper.video.VideoDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.rx.bind.ViewClickDebouncer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.awaitTestServer
import testsupport.idleUntil
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** The search field's debounce runs on the computation scheduler: this one moves by hand. */
    private val clock = TestScheduler()

    /**
     * Installed before each test, so the debounce subscribed when the search screen opens already
     * uses the hand-moved clock; it is cleared afterwards so later tests get the real one.
     */
    @Before
    fun debounceOnTheTestClock() = RxJavaPlugins.setComputationSchedulerHandler { clock }

    @After
    fun realClockAgain() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /**
     * The fragment currently in the root container, or null before one is attached.
     */
    private fun FragmentActivity.root() = supportFragmentManager.findFragmentById(R.id.containerRoot)

    /**
     * Returns the controller, not the activity, so each test can destroy the activity when it
     * ends. The server must be listening before the launch screen makes its first requests.
     */
    private fun openSearch(): ActivityController<LaunchActivity> {
        awaitTestServer()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.root()?.view != null }
        // The toolbar's search button opens the search screen (past the app-wide click debounce).
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.mainSearch).performClick()
        idleUntil { activity.root() is SearchFragment && activity.root()?.view != null }
        return launch
    }

    @Test
    fun typedTextFindsPapersByTitleWithTheMatchMarked() {
        val launch = openSearch()
        val activity = launch.get()
        val view = activity.root()!!.requireView()
        val field = view.findViewById<EditText>(R.id.searchEt)
        val list = view.findViewById<RecyclerView>(R.id.searchRv)
        val start = view.findViewById<View>(R.id.startSearchImage)
        val empty = view.findViewById<View>(R.id.emptyListTv)
        // Sets the text and moves the test clock the full 600 ms so the debounce releases the
        // query, then idles until the given view state holds. With a condition that is never true,
        // it idles the whole default five seconds.
        fun type(text: String, until: () -> Boolean) {
            field.setText(text)
            clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
            idleUntil(condition = until)
        }

        // One character keeps the start state.
        type("в") { false }
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(0, list.adapter!!.itemCount)

        // Nothing is asked before the text has rested 600 ms.
        field.setText("видео")
        clock.advanceTimeBy(599, TimeUnit.MILLISECONDS)
        // With no condition this just idles for 200 ms, giving a query released too early time to
        // change the screen before the check.
        idleUntil(200)
        assertEquals(View.VISIBLE, start.visibility)
        // The 600th millisecond releases the query, and the server answers with two papers.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, start.visibility)
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text as Spanned
        assertEquals("Видео: финал кубка за три минуты", title.toString())
        // single() requires exactly one highlight. Its span from 0 to 5 covers the title's first
        // five characters, which match the five-letter lowercase query although the title starts
        // with a capital, so the match ignores case.
        val mark = title.getSpans(0, title.length, BackgroundColorSpan::class.java).single()
        assertEquals(0 to 5, title.getSpanStart(mark) to title.getSpanEnd(mark))

        // A tap opens the paper's own screen (a video) in the detail sheet.
        ViewClickDebouncer.lastClickTime = 0
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linerBackground).performClick()
        // A lambda, so each call looks the detail fragment up again in the search fragment's child
        // manager instead of holding a stale one.
        val detail = { activity.root()!!.childFragmentManager.findFragmentById(R.id.containerSearchDetail) }
        idleUntil { detail() is VideoDetailsFragment }
        assertTrue(detail() is VideoDetailsFragment)

        // No match shows the empty state; a short query goes back to the start.
        type("жираф") { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, list.adapter!!.itemCount)
        type("ж") { start.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.visibility)

        // A query shortened while the longer one's search is still on its way keeps the start
        // state: the io thread is held until both have reached the view model.
        val gate = CountDownLatch(1)
        // One thread, and the first task on it waits on the gate, so every io task queued after it
        // stays pending until countDown.
        val io = Schedulers.from(Executors.newSingleThreadExecutor())
        io.scheduleDirect { gate.await() }
        // Schedulers.io() consults this handler each time it is called, so it is set before the
        // two queries subscribe. It is cleared before the gate opens so that later work goes back
        // to the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler { io }
        for (text in listOf("видео", "в")) {
            field.setText(text)
            clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
            // A single idle hands each released query to the view model at once, so both are in
            // flight before either search can answer.
            shadowOf(Looper.getMainLooper()).idle()
        }
        RxJavaPlugins.setIoSchedulerHandler(null)
        gate.countDown()
        // The condition describes a stale result appearing, so the assertions below pass only if
        // none showed during the whole second.
        idleUntil(1000) { list.adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(0, list.adapter!!.itemCount)

        // Gone, so no later test finds it among AppCompat's live activities or the last click.
        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }

    @Test
    fun backInTheDetailSheetReopensTheHistoryNewestFirst() {
        val launch = openSearch()
        // The history is driven through the search fragment directly, with real papers loaded from
        // the server through the app's own graph.
        val search = launch.get().root() as SearchFragment
        val papers = (FeaturingComponentHolder.featuringComponent as DaggerAppComponent).createNewsController()
        // blockingGet waits for each paper on the test thread; the ids are ones the test server
        // serves.
        val (a, b, c) = listOf(101, 102, 103).map { papers.loadNews(it).blockingGet() }
        // a, then b, a again and c: the history holds a twice, b between.
        search.replaceMedia(a, b, false)
        search.replaceMedia(b, a, false)
        search.replaceMedia(a, c, false)
        // Each goBack reopens the newest remaining entry through openDetailNewsEvents. The calls
        // above pushed their first arguments a, b, a, so the ids come back as 101, 102, 101.
        search.goBack()
        assertEquals(101, search.viewModel.openDetailNewsEvents.value?.news?.id)
        search.goBack()
        assertEquals(102, search.viewModel.openDetailNewsEvents.value?.news?.id)
        search.goBack()
        assertEquals(101, search.viewModel.openDetailNewsEvents.value?.news?.id)

        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }
}
