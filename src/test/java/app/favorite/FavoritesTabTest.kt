/*
 * Robolectric test of the Favourites tab. A favourite is added on the server for this device
 * before launch, so the tab lists exactly that paper. The test checks the row's title and image,
 * then taps the row to open the paper's gallery in the detail sheet. It waits for the gallery's
 * own load to finish, then taps the heart. Finally it checks that the list, the empty-state view
 * and the server all hold no favourites.
 */
package app.favorite

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.details.gallery.GalleryFragment
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {

    /**
     * The first FavoriteFragment, or null until tab selection has created it.
     */
    private fun FragmentActivity.favorites(): FavoriteFragment? =
        supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()

    @Test
    fun aFavouriteSetOnTheServerIsListedAndRemovingItTakesItOff() {
        // The server must be reachable before the API call below.
        awaitTestServer()
        val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
        val api = component.createPapersRepository().featuringApi
        val deviceId = component.coreComponent.deviceInfo.getDeviceId()
        // Added before the activity starts, so the tab's first load already includes paper 104.
        api.addFavorite(deviceId, 104).blockingAwait()

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // Waits until the list holds exactly the one favourite added above.
        idleUntil { activity.favorites()?.view?.findViewById<RecyclerView>(R.id.favoriteRv)?.adapter?.itemCount == 1 }
        val view = activity.favorites()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.favoriteRv)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Фотогалерея: весенний ботанический сад", item.findViewById<TextView>(R.id.title).text.toString())
        // the row's background is the server's image
        idleUntil { item.findViewById<View>(R.id.linerBackground).background is BitmapDrawable }
        assertTrue(item.findViewById<View>(R.id.linerBackground).background is BitmapDrawable)

        // A tap opens the paper's own screen (a gallery) in the detail sheet.
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        item.findViewById<View>(R.id.linerBackground).performClick()
        // Looked up on every call, since the sheet's fragment changes after the tap.
        val detail = { activity.favorites()!!.childFragmentManager.findFragmentById(R.id.containerFavoriteDetail) }
        // 0 while the gallery has no view or adapter yet; more than one page shows its content is
        // bound.
        val pages = { detail()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        idleUntil { detail() is GalleryFragment && pages() > 1 }
        assertTrue(detail() is GalleryFragment)
        // The gallery's own load of the paper stores it again while the server still calls it a
        // favourite; the heart is clicked once that load has ended, as the sheet's user would.
        idleUntil { GalleryFragment.viewModelOf(detail() as GalleryFragment).state.value?.isLoading == false }

        // The heart removes it on the server and locally; the list follows the database.
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The heart belongs to the list row, which is still bound under the open sheet.
        item.findViewById<View>(R.id.favoriteBtn).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyListView).visibility)
        // The server side is checked directly through the API for this device.
        assertTrue(api.getFavorite(deviceId).blockingGet().isEmpty())

        // Gone, so no later test finds it among AppCompat's live activities or the last click.
        launch.pause().stop().destroy()
        ViewClickDebouncer.lastClickTime = 0
    }
}
