/*
 * Robolectric tests of TextDetailsFragment in the Favourites tab's detail sheet. open launches
 * LaunchActivity, selects the third tab, shows the sheet, and commits a fragment with the given
 * params. It then waits until the detail menu button is visible. The tests check the rendered
 * header and body, favourite toggling on the server and in Room, the Like event and the share
 * intent. They also check that recreating the activity keeps the loaded news without a second page
 * view. The activity controller is held in a field so the @After method can destroy it after every
 * test.
 */
package app.details.text

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.favorite.FavoriteFragment
import app.model.NewEventParams
import app.model.NewsItem
import app.rx.bind.ViewClickDebouncer
import com.google.android.material.tabs.TabLayout
import com.yandex.metrica.YandexMetrica
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.TestServer
import testsupport.awaitTestServer
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextDetailsTest {

    /**
     * Set by open. It is still null if a test fails before launching, and close's safe calls allow
     * for that.
     */
    private var launch: ActivityController<LaunchActivity>? = null

    /**
     * Re-read on every access and cast to the generated component, to reach its factory methods.
     */
    private val component get() = FeaturingComponentHolder.featuringComponent as DaggerAppComponent

    @After
    fun close() {
        // Runs after every test, so a failing test still leaves no live activity or recent click
        // behind.
        launch?.pause()?.stop()?.destroy()
        ViewClickDebouncer.lastClickTime = 0
    }

    /** Opens the paper in the Favourites tab's detail sheet, built as MediaFragmentFactory builds it. */
    private fun open(params: NewsItem, isRecommended: Boolean): TextDetailsFragment {
        awaitTestServer()
        launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity: FragmentActivity = launch!!.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { activity.supportFragmentManager.fragments.any { it is FavoriteFragment && it.view != null } }
        val favorites = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()
        // The sheet is made visible by hand, because the fragment is added directly rather than
        // opened through the view model.
        favorites.requireView().findViewById<View>(R.id.dialogFavoriteDetail).visibility = View.VISIBLE
        val fragment = TextDetailsFragment().apply {
            this.params = params
            this.isRecommended = isRecommended
        }
        // commitNow adds the fragment synchronously, so it is attached before the wait below.
        favorites.childFragmentManager.beginTransaction().add(R.id.containerFavoriteDetail, fragment).commitNow()
        // The test treats the menu button turning visible as the sign that the paper has loaded
        // and been bound.
        idleUntil { fragment.view?.findViewById<View>(R.id.detailMenuFab)?.visibility == View.VISIBLE }
        return fragment
    }

    /**
     * Clears the debounce and advances the clock before each tap, so two taps in one test both
     * register.
     */
    private fun TextDetailsFragment.tap(id: Int) {
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        requireView().findViewById<View>(id).performClick()
    }

    @Test
    fun aTextPaperShowsTheServersHeaderAndBody() {
        val fragment = open(NewEventParams(101), false)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for position 1 means both the header (0) and the body (1) are bound.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Город открыл новую набережную", header.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Лента.ру", header.findViewById<TextView>(R.id.resourceName).text.toString())
        assertEquals("Прогулочная зона вдоль реки протянулась на три километра.",
            header.findViewById<TextView>(R.id.annotation).text.toString())
        // The body item is itself a WebView; its HTML comes from the shadow's last
        // loadDataWithBaseURL.
        val body = list.findViewHolderForAdapterPosition(1)!!.itemView as WebView
        assertTrue(shadowOf(body).lastLoadDataWithBaseURL.data.contains("Набережная открыта для пешеходов и велосипедистов."))
    }

    @Test
    fun favouriteAddsThePaperOnTheServerAndInTheDatabaseAndASecondTapRemovesIt() {
        val fragment = open(NewEventParams(102), false)
        // The API, device id and repository come from the app's own component, so they see the
        // same server and database as the screen.
        val api = component.createPapersRepository().featuringApi
        val deviceId = component.coreComponent.deviceInfo.getDeviceId()
        val repository = component.createNewsController()
        val label = fragment.requireView().findViewById<TextView>(R.id.favoriteNewsTw)

        fragment.tap(R.id.favoriteNewsBtn)
        // The label switching to the remove text marks the add as finished. Only then are the
        // server list and Room checked.
        idleUntil { label.text == fragment.getString(R.string.remove_from_favorites_msg) }
        assertEquals(listOf(102), api.getFavorite(deviceId).blockingGet().map { it.id })
        assertNotNull(repository.getLocalFavorite(102).subscribeOn(Schedulers.io()).blockingGet())

        // The second tap runs the same path in reverse and must empty both stores.
        fragment.tap(R.id.favoriteNewsBtn)
        idleUntil { label.text == fragment.getString(R.string.favorite_news_msg) }
        assertTrue(api.getFavorite(deviceId).blockingGet().isEmpty())
        assertNull(repository.getLocalFavorite(102).subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun likePostsTheLikeEventAndShareHandsOnThePapersUrl() {
        // YandexMetrica.events is shared across tests; it is cleared so the like found below comes
        // from this test.
        YandexMetrica.events.clear()
        val fragment = open(NewEventParams(101, "show-1", "rcm-1"), true)
        // Read once and filtered later. The waits below depend on this list showing events as the
        // server records them.
        val events = TestServer.server.events()
        val before = events.size

        fragment.tap(R.id.moreNewsBtn)
        idleUntil { events.drop(before).any { it["type"] == "Like" } }
        val like = events.drop(before).last { it["type"] == "Like" }
        // paper_id is read as a Number and converted, since the map's numeric type is not fixed
        // here.
        assertEquals(listOf(101, "show-1", "rcm-1"), listOf((like["paper_id"] as Number).toInt(), like["show_id"], like["rcm_id"]))
        assertTrue(YandexMetrica.events.contains("details {social_action=like}"))

        fragment.tap(R.id.shareNewsBtn)
        // Share starts a chooser; the text-carrying send intent is nested in it as EXTRA_INTENT.
        idleUntil { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news.example/papers/101", send.getStringExtra(Intent.EXTRA_TEXT))
        // No Dislike may appear anywhere in the server's list, including earlier tests' events.
        assertFalse(events.any { it["type"] == "Dislike" })
    }

    @Test
    fun theScreenMadeAnewOnATurnShowsItsNewsWithoutLoadingItAgain() {
        open(NewEventParams(101, "show-turn", "rcm-turn"), true)
        val events = TestServer.server.events()
        // Counts only PageView events with this test's own show id, so other tests' views are
        // ignored.
        val views = { events.count { it["type"] == "PageView" && it["show_id"] == "show-turn" } }
        idleUntil { views() == 1 }

        // After recreate, the fragment is found again through the new activity's managers; the one
        // open returned belongs to the old activity.
        launch!!.recreate()
        val items = {
            launch!!.get().supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<TextDetailsFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount
        }
        idleUntil { items() == 2 }
        // Extra idle time gives any reload a chance to happen, so one PageView and two items show
        // that none did.
        idleUntil(1000)
        assertEquals(2, items())
        assertEquals(1, views())
    }
}
