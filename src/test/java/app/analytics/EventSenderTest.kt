/*
 * Checks under Robolectric that sending a like event posts its type, paper id and show id, with
 * the device id as the user id, to the shared test server.
 */
package app.analytics

import app.core.di.CoreComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer

@RunWith(RobolectricTestRunner::class)
class EventSenderTest {

    @Test
    fun aLikeIsPostedWithTheDeviceId() {
        val server = TestServer.server
        val core = CoreComponentHolder.coreComponent

        core.eventSender.sendEventData("like", 7, "show-1", null).blockingAwait()

        // blockingAwait above waits for the send to complete before this read, and last() takes
        // the newest recorded event.
        val event = server.events().last()
        assertEquals("like", event["type"])
        assertEquals(core.deviceInfo.getDeviceId(), event["user_id"])
        assertEquals(7, (event["paper_id"] as Number).toInt())
        assertEquals("show-1", event["show_id"])
    }
}
