/*
 * Robolectric tests of GalleryFragment for gallery paper 104, opened inside the Favourites tab.
 * openGallery launches LaunchActivity, selects the third tab and has FavoritesViewModel open the
 * paper. It then adds a GalleryFragment with the given params to containerFavoriteDetail and waits
 * for three pages. The tests check the pages, the tap on the next gallery, the Like event of a
 * recommended gallery, and the rebuild after recreate. close destroys the activity and clears the
 * click debounce so the next test starts clean.
 */
package app.details.gallery

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.favorite.FavoriteFragment
import app.favorite.FavoritesViewModel
import app.model.NewEventParams
import app.player.ext.addFragment
import app.rx.bind.ViewClickDebouncer
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import org.robolectric.android.controller.ActivityController
import testsupport.TestServer
import testsupport.awaitTestServer
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    /**
     * The first FavoriteFragment among the activity's fragments, or null until the tab has created
     * it.
     */
    private fun FragmentActivity.favorites(): FavoriteFragment? =
        supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()

    /**
     * The controller that close finishes, plus the two fragments the tests inspect.
     */
    private class Opened(val launch: ActivityController<LaunchActivity>, val favorites: FavoriteFragment, val gallery: GalleryFragment)

    /** Favourites opens paper 104 in its detail sheet, in the gallery screen built as MediaFragmentFactory builds it. */
    private fun openGallery(params: NewEventParams, isRecommended: Boolean): Opened {
        awaitTestServer()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        // Tab index 2 is the one whose selection brings up FavoriteFragment, as the next wait
        // shows.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { activity.favorites()?.view != null }
        val favorites = activity.favorites()!!
        val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
        (favorites.viewModel as FavoritesViewModel).openNewsDetail(component.createNewsController().loadNews(104).blockingGet())
        val gallery = GalleryFragment().apply {
            this.params = params
            this.isRecommended = isRecommended
        }
        favorites.addFragment(R.id.containerFavoriteDetail, gallery)
        // Three items: the text page, one image page and the next-gallery card.
        idleUntil { gallery.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        return Opened(launch, favorites, gallery)
    }

    private fun Opened.close() {
        // Finishing the activity and zeroing the debounce keep later tests from finding a live
        // activity or a recent click.
        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }

    @Test
    fun aGalleryOpensWithItsTextAPagePerImageAndTheNextGalleryLast() {
        val opened = openGallery(NewEventParams(104), false)
        val favoritesViewModel = opened.favorites.viewModel as FavoritesViewModel
        val list = opened.gallery.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as GroupAdapter<*>
        assertEquals(3, adapter.itemCount)

        // First page: the server's title, annotation and body.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Фотогалерея: весенний ботанический сад", first.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Цветение сакуры и магнолий.", first.findViewById<TextView>(R.id.descriptionTv).text.toString())
        // Robolectric's WebView renders nothing, so the HTML is read from the shadow's last
        // loadDataWithBaseURL call.
        val body = shadowOf(first.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("<p>Двенадцать снимков.</p>"))

        // One page for the one non-primary image, then the next gallery from the recommendations.
        assertEquals(4, (adapter.getItem(1) as GalleryImageItem).slide.imageId)
        // Position 2 may not be laid out yet; scrolling makes the RecyclerView bind it.
        list.scrollToPosition(2)
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        val last = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Снимок недели: гроза над рекой", last.findViewById<TextView>(R.id.title).text.toString())

        // A tap on it replaces the screen in the sheet with the next gallery.
        ViewClickDebouncer.lastClickTime = 0
        // Lets pending work run and moves the looper clock on, so the tap is not swallowed by the
        // debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        last.performClick()
        // The tap shows up as openDetailEvents carrying paper 110. assertNotSame then confirms the
        // sheet now holds a different fragment.
        idleUntil { favoritesViewModel.openDetailEvents.value?.news?.id == 110 }
        assertEquals(110, favoritesViewModel.openDetailEvents.value?.news?.id)
        assertNotSame(opened.gallery, opened.favorites.childFragmentManager.findFragmentById(R.id.containerFavoriteDetail))
        opened.close()
    }

    @Test
    fun moreLikeThisOnARecommendedGallerySendsLikeWithItsShowAndRcmIds() {
        // isRecommended with show and rcm ids set: the Like sent by the button must carry both.
        val opened = openGallery(NewEventParams(104, "show-104", "rcm-104"), true)
        // The server keeps events from earlier tests, so only those after this index are searched.
        val before = TestServer.server.events().size
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        opened.gallery.requireView().findViewById<View>(R.id.moreNewsBtn).performClick()
        idleUntil { TestServer.server.events().drop(before).any { it["type"] == "Like" } }
        val like = TestServer.server.events().drop(before).first { it["type"] == "Like" }
        assertEquals(104, (like["paper_id"] as Number).toInt())
        assertEquals("show-104", like["show_id"])
        assertEquals("rcm-104", like["rcm_id"])
        opened.close()
    }

    @Test
    fun theGalleryMadeAnewOnATurnShowsItsPagesAgain() {
        val opened = openGallery(NewEventParams(104), false)
        // recreate rebuilds the activity and its fragments. The lambda therefore looks up the new
        // FavoriteFragment and its gallery on every call instead of keeping a reference.
        opened.launch.recreate()
        val adapter = {
            (opened.launch.get().favorites()?.childFragmentManager?.findFragmentById(R.id.containerFavoriteDetail) as? GalleryFragment)
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as GroupAdapter<*>?
        }
        idleUntil { adapter()?.itemCount == 3 }
        assertEquals(3, adapter()?.itemCount)
        // An image page is as high as the screen, as when the gallery opened.
        assertTrue((adapter()!!.getItem(1) as GalleryImageItem).height > 0)
        opened.close()
    }
}
