/*
 * Checks that AnalyticsEventListenerImpl sends every tracked event to YandexMetrica, and sends
 * SECONDARY-tier events to MyTracker as well. Both recorded lists are compared as "name {params}"
 * strings.
 */
package app.analytics.sink

import app.analytics.AnalyticsEvent
import app.analytics.events.Tier
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventListenerImplTest {

    @Test
    fun everyEventGoesToAppMetricaAndSecondaryOnesToMyTrackerToo() {
        // Both lists are reached statically and outlive a test. They are cleared first so that
        // only this test's two events are compared.
        YandexMetrica.events.clear()
        MyTracker.events.clear()
        val listener = AnalyticsEventListenerImpl()

        listener.track(AnalyticsEvent("navbar", mapOf("click" to "profile")), Tier.PRIMARY)
        listener.track(AnalyticsEvent("paper", mapOf("like" to "7")), Tier.SECONDARY)

        assertEquals(listOf("navbar {click=profile}", "paper {like=7}"), YandexMetrica.events)
        assertEquals(listOf("paper {like=7}"), MyTracker.events)
    }
}
