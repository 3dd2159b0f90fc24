package app.news.compilation

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.choosetheme.nav.MediaFragmentFactory
import app.favorite.FavoriteFragment
import app.model.ContentType
import app.model.NewEventParams
import app.player.ext.addFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import testsupport.awaitTestServer
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class CompilationScreenTest {

    private fun FragmentActivity.favorites(): FavoriteFragment? =
        supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().firstOrNull()

    private fun RecyclerView.text(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun aCompilationShowsItsHeaderAndNumberedPapers() {
        awaitTestServer()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = launch.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.containerRoot)?.view != null }
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { activity.favorites()?.view != null }

        // The Favourites tab's detail sheet opens the paper's screen as its click does.
        val favorites = activity.favorites()!!
        val sheet = favorites.requireView().findViewById<View>(R.id.dialogFavoriteDetail)
        sheet.isVisible = true
        val screen = MediaFragmentFactory.create(ContentType.MIXED, NewEventParams(107), false)
        favorites.addFragment(R.id.containerFavoriteDetail, screen)
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { screen.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(3) != null }

        assertEquals(CompilationFragment::class.java, screen.javaClass)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The three-image gallery, the header, then the compilation's papers numbered from 1.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("Подборка", list.text(1, R.id.headerTitle))
        assertEquals("Подборка: город весной", list.text(1, R.id.headerType))
        assertEquals("1.", list.text(2, R.id.countText))
        assertEquals("Город открыл новую набережную", list.text(2, R.id.textTwo))
        assertEquals("2.", list.text(3, R.id.countText))
        assertEquals("Эколог рассказал о городских лесах", list.text(3, R.id.textTwo))

        launch.pause().stop().destroy()
    }
}
