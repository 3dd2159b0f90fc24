/*
 * Checks CompilationFragment as the favourites tab hosts it. Each test launches LaunchActivity,
 * switches to the favourites tab, puts a CompilationFragment into the tab's detail container and
 * reads its rows. The row helpers scroll, idle the main looper for a fixed 100 ms and then read
 * the holder, so they rely on the list being laid out within that time. showPlainPapers replaces
 * the screen's list with three papers that have no image, which proves that rebinding a row clears
 * a picture set by an earlier bind. Each test destroys its activity at the end.
 */
package app.news.compilation

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.details.gallery.GalleryFragment
import app.favorite.FavoriteFragment
import app.favorite.FavoritesViewModel
import app.model.NewEventParams
import app.model.News
import app.player.ext.addFragment
import app.rx.bind.ViewClickDebouncer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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
class CompilationScreenTest {

    private fun FragmentActivity.favorites(): FavoriteFragment? =
        supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()

    /**
     * Returns the text of one TextView in the row at position. The holder is read after a fixed
     * 100 ms idle, so a row that is not yet laid out throws here.
     */
    private fun RecyclerView.text(position: Int, id: Int): String {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** Shows the papers with no image (102, 103, 109) in the screen's list, after its header. */
    private fun showPlainPapers(screen: CompilationFragment) {
        // The papers are loaded through the app's own component. blockingGet makes each load
        // synchronous, in the order 102, 103, 109.
        val controller = (FeaturingComponentHolder.featuringComponent as DaggerAppComponent).createNewsController()
        val plain: List<News> = listOf(102, 103, 109).map { controller.loadNews(it).blockingGet() }
        // The screen's current news is kept and only the paper list is replaced, by writing
        // straight to the state LiveData on the main thread.
        screen.viewModel.state.value = CompilationViewModel.State(screen.viewModel.state.value!!.news, plain)
        // 4 is the header row plus three papers. No gallery row appears, because these papers have
        // no image.
        idleUntil { screen.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 4 }
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openFavorites(activity: FragmentActivity): FavoriteFragment {
        awaitTestServer()
        // The tab switch is attempted only after the root container's fragment has a view.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        // Tab index 2 is the one whose selection brings up FavoriteFragment, which the next wait
        // expects.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { activity.favorites()?.view != null }
        return activity.favorites()!!
    }

    @Test
    fun aCompilationShowsItsHeaderAndNumberedPapers() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val favorites = openFavorites(launch.get())
        // A paper tapped in Favourites opens in the tab's sheet through MediaFragmentFactory.
        val news = (FeaturingComponentHolder.featuringComponent as DaggerAppComponent).createNewsController().loadNews(107).blockingGet()
        (favorites.viewModel as FavoritesViewModel).openNewsDetail(news)
        idleUntil { favorites.childFragmentManager.findFragmentById(R.id.containerFavoriteDetail)?.view != null }
        val screen = favorites.childFragmentManager.findFragmentById(R.id.containerFavoriteDetail) as CompilationFragment
        // Waiting for position 2 ensures the gallery, header and first paper rows are bound before
        // anything is read.
        idleUntil { screen.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(2) != null }

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The three-image gallery, the header, then the compilation's papers numbered from 1.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("Подборка", list.text(1, R.id.headerTitle))
        assertEquals("Подборка: город весной", list.text(1, R.id.headerType))
        assertEquals("1.", list.text(2, R.id.countText))
        assertEquals("Город открыл новую набережную", list.text(2, R.id.textTwo))
        assertEquals("2.", list.text(3, R.id.countText))
        assertEquals("Эколог рассказал о городских лесах", list.text(3, R.id.textTwo))

        // Papers with no image: no gallery, the papers still numbered from 1, and the rows bound
        // again show none of the pictures before.
        idleUntil { list.row(2).findViewById<View>(R.id.itemContent).background is BitmapDrawable }
        assertTrue(list.row(2).findViewById<View>(R.id.itemContent).background is BitmapDrawable)
        showPlainPapers(screen)
        assertEquals(4, list.adapter!!.itemCount)
        // Without the gallery row the first paper moves up to position 1, yet its number is still
        // 1.
        assertEquals("1.", list.text(1, R.id.countText))
        assertEquals("3.", list.text(3, R.id.countText))
        // Rows 1..3 are the three plain papers; none may keep a bitmap from its earlier bind.
        assertTrue((1..3).none { list.row(it).findViewById<View>(R.id.itemContent).background is BitmapDrawable })

        // Takes the activity through the rest of its lifecycle, so the test ends with it
        // destroyed.
        launch.pause().stop().destroy()
    }

    @Test
    fun aStoryElementOpensInTheNestedSheetAndBackClosesIt() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        // The stories carousel opens a story with create, in its own detail sheet.
        val favorites = openFavorites(activity)
        val favoritesSheet = favorites.requireView().findViewById<View>(R.id.dialogFavoriteDetail)
        // The screen is added directly with addFragment here, so the sheet is made visible and
        // expanded by hand.
        favoritesSheet.isVisible = true
        val screen = CompilationFragment.create(NewEventParams(108), false)
        favorites.addFragment(R.id.containerFavoriteDetail, screen)
        BottomSheetBehavior.from(favoritesSheet).state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { screen.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(2) != null }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three rows, with the story header at 0 and the gallery element at 1.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Сюжет", list.text(0, R.id.headerTitle))
        assertEquals("Фотогалерея: весенний ботанический сад", list.text(1, R.id.subtitle))

        // This resets the app-wide click timestamp and idles a second, so the click below falls
        // outside the debounce window left by any earlier click.
        ViewClickDebouncer.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { screen.childFragmentManager.findFragmentById(R.id.containerRecommendDetail)?.view != null }
        assertEquals(GalleryFragment::class.java, screen.childFragmentManager.findFragmentById(R.id.containerRecommendDetail)!!.javaClass)
        // The nested sheet belongs to the story screen's own view, apart from the favourites
        // sheet.
        val sheet = screen.requireView().findViewById<View>(R.id.dialogRecommendDetail)
        assertEquals(View.VISIBLE, sheet.visibility)

        // Back on the gallery reaches the story screen, which collapses and hides its sheet.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).state)
        assertEquals(View.GONE, sheet.visibility)

        // The story's rows bound again to papers with no image show none of the pictures before.
        idleUntil { list.row(1).background is BitmapDrawable }
        assertTrue(list.row(1).background is BitmapDrawable)
        showPlainPapers(screen)
        assertTrue((1..3).none { list.row(it).background is BitmapDrawable })

        launch.pause().stop().destroy()
        // Reset again, so this test's click cannot drop a click in the next test.
        ViewClickDebouncer.lastClickTime = 0
    }
}
