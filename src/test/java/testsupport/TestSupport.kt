package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.NewsServer

/** The stand-in news server on the port of R.string.base_url, started once for the test JVM. */
object TestServer {
    val server: NewsServer by lazy { NewsServer(NewsServer.PORT).also { it.start() } }
}

/**
 * Runs the main looper until condition holds or timeoutMs passes, while the Rx io threads talk to
 * the server; then runs it once more.
 */
fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) break
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
