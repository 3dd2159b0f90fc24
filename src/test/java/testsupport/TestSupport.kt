/*
 * Shared test helpers: one news server for the whole test JVM, a loop that idles Robolectric's
 * main looper until a condition holds or wall-clock time runs out, and a click that gets past the
 * app's click debounce.
 */
package testsupport

import android.os.Looper
import android.view.View
import app.rx.bind.ViewClickDebouncer
import org.robolectric.Shadows.shadowOf
import server.NewsServer
import java.time.Duration

/**
 * The stand-in news server on the port of R.string.base_url, started once for the test JVM. While
 * another test JVM on this machine holds the port, it waits for it (up to three minutes).
 */
object TestServer {
    val server: NewsServer by lazy {
        val server = NewsServer(NewsServer.PORT)
        // A wall-clock deadline 180 000 ms after the first try. The same server object retries its
        // start once a second until then, and after it the last BindException is rethrown.
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            try {
                server.start()
                break
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
        server
    }
}

/**
 * Runs the main looper until condition holds or timeoutMs passes, while the Rx io threads talk to
 * the server; then runs it once more.
 */
fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + timeoutMs
    // The timeout is wall-clock time, not the looper's clock. Each round idles, checks, then
    // sleeps 20 ms so Rx io threads can finish replies that post back to the main looper.
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) break
        Thread.sleep(20)
    }
    // One more idle after the loop runs whatever the last check or the background threads posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A click past the app-wide 200 ms click debounce, whose last click may come from another test. */
fun click(view: View) {
    ViewClickDebouncer.lastClickTime = 0
    // The debounce is reset and the looper clock moved a second ahead, so the tap lands outside
    // the debounce window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}
