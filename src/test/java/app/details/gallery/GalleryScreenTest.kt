package app.details.gallery

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAppComponent
import app.di.RouterHolder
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
import testsupport.awaitTestServer
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    private fun FragmentActivity.favorites(): FavoriteFragment? =
        supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()

    @Test
    fun aGalleryOpensWithItsTextAPagePerImageAndTheNextGalleryLast() {
        awaitTestServer()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { activity.favorites()?.view != null }
        val favorites = activity.favorites()!!
        val favoritesViewModel = favorites.viewModel as FavoritesViewModel

        // Favourites opens paper 104 in its detail sheet; the sheet shows the gallery screen built
        // as MediaFragmentFactory builds it.
        val component = RouterHolder.featuringComponent as DaggerAppComponent
        favoritesViewModel.openNewsDetail(component.createNewsController().loadNews(104).blockingGet())
        val gallery = GalleryFragment().apply {
            this.params = NewEventParams(104)
            this.isRecommended = false
        }
        favorites.addFragment(R.id.containerFavoriteDetail, gallery)
        idleUntil { gallery.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        val list = gallery.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as GroupAdapter<*>
        assertEquals(3, adapter.itemCount)

        // First page: the server's title, annotation and body.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Фотогалерея: весенний ботанический сад", first.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Цветение сакуры и магнолий.", first.findViewById<TextView>(R.id.descriptionTv).text.toString())
        val body = shadowOf(first.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("<p>Двенадцать снимков.</p>"))

        // One page for the one non-primary image, then the next gallery from the recommendations.
        assertEquals(4, (adapter.getItem(1) as GalleryImageItem).slide.imageId)
        list.scrollToPosition(2)
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        val last = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Снимок недели: гроза над рекой", last.findViewById<TextView>(R.id.title).text.toString())

        // A tap on it replaces the screen in the sheet with the next gallery.
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        last.performClick()
        idleUntil { favoritesViewModel.openDetailEvents.value?.news?.id == 110 }
        assertEquals(110, favoritesViewModel.openDetailEvents.value?.news?.id)
        assertNotSame(gallery, favorites.childFragmentManager.findFragmentById(R.id.containerFavoriteDetail))

        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }
}
