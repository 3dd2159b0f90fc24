/*
 * Retries TestServer.server after a BindException, up to 600 times with 500 ms pauses. A lazy
 * value whose start failed is tried again on the next access, and the final access lets the
 * exception out.
 */
package testsupport

import java.net.BindException

/**
 * TestServer.server, waiting (up to 5 minutes) while another test JVM on this machine still holds
 * the server's fixed port.
 */
fun awaitTestServer() {
    repeat(600) {
        try {
            TestServer.server
            return
        } catch (e: BindException) {
            Thread.sleep(500)
        }
    }
    TestServer.server
}
