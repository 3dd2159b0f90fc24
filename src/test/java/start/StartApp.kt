/*
 * Runs LaunchActivity in Robolectric as a manual start command, steered by system properties. url
 * gives a deep link, wait the idle time in milliseconds after each step, tab a root-screen tab
 * index, and click a list of view id names. Each step is followed by idling the main looper;
 * landscape is applied when the app asks for it, and then the shown texts and a PNG of the decor
 * view are written out. Native graphics mode is what lets drawing into a Canvas produce real
 * pixels for the screenshot.
 */
package start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.launch.LaunchActivity
import server.NewsServer
import testsupport.idleUntil
import java.io.File
import java.net.BindException
import java.time.Duration

/**
 * The start command (README), not part of the test run: opens the app the way a user does, from
 * LaunchActivity, with the deep link of -Durl if given, against the stand-in news server; then
 * prints the texts on the screen and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // A news server already listening on the port (java -cp ... server.NewsServer) is used as it is.
        try {
            // start throws BindException when the port is taken, which is taken to mean a server
            // is already running there, and that one is used.
            NewsServer(NewsServer.PORT).start()
        } catch (e: BindException) {
            println("== using the news server already on port ${NewsServer.PORT}")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        // A blank url counts as none, so the app opens without a link.
        System.getProperty("url")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        var activity = controller.get()
        // No condition: the looper is idled for the whole wait, 8000 ms unless -Dwait sets another
        // value.
        idleUntil(System.getProperty("wait", "8000").toLong())
        // -Dtab=N selects a tab of the root screen, -Dclick=id[,id] clicks views by id name, in turn.
        System.getProperty("tab")?.takeIf { it.isNotBlank() }?.let { tab ->
            activity.findViewById<TabLayout>(R.id.tabs).run { selectTab(getTabAt(tab.toInt())) }
            idleUntil(System.getProperty("wait", "8000").toLong())
        }
        System.getProperty("click")?.split(',')?.filter { it.isNotBlank() }?.forEach { name ->
            // past the app's click debounce
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // The id name is resolved in the app's package at run time, and the first shown view
            // with that id is clicked. A hidden view with that id is passed over, but its children
            // are still searched; !! ends the run with an exception when no shown view matches.
            shown(activity.window.decorView, activity.resources.getIdentifier(name, "id", activity.packageName))!!.performClick()
            idleUntil(System.getProperty("wait", "8000").toLong())
        }
        // The device's part: when the app has asked for landscape, the screen turns and the activity is made anew.
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+land")
            // recreate builds a new activity object, so the variable is replaced and everything
            // below reads the turned screen.
            activity = controller.recreate().get()
            idleUntil(System.getProperty("wait", "8000").toLong())
        }
        val root = activity.window.decorView
        println("== texts on the screen")
        printTexts(root)
        // The bitmap takes the decor view's laid-out size. At xhdpi's two pixels per dp, the
        // configured 360 by 640 dp portrait screen is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the JVM's working directory.
        val file = File("app/target/screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    /** The first view with the id that is shown (a hidden one of the same id comes first in some screens). */
    private fun shown(view: View, id: Int): View? =
        if (view.id == id && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it), id) } }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        // Buttons are TextViews too, so their labels print as well; blank texts are left out.
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
