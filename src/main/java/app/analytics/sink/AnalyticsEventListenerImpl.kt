/*
 * Reports every AnalyticsEvent to YandexMetrica and, only for the SECONDARY tier, also to
 * MyTracker, logging each send under the Analytics Timber tag; any other AnalyticsEventBase
 * subtype falls through the when and is dropped.
 */
package app.analytics.sink

import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventBase
import app.analytics.AnalyticsListener
import app.analytics.events.Tier
import timber.log.Timber

class AnalyticsEventListenerImpl() : AnalyticsListener {
    override fun track(event: AnalyticsEventBase, tier: Tier) {
        when (event) {
            is AnalyticsEvent -> {
                Timber.tag("Analytics").d("YandexMetrica event: eventName=${event.nameEvent} params=${event.params}")
                YandexMetrica.reportEvent(event.nameEvent, event.params)
                // Tiers other than SECONDARY stay YandexMetrica-only.
                if (tier == Tier.SECONDARY) {
                    Timber.tag("Analytics").d("MyTracker event: eventName=${event.nameEvent} params=${event.params}")
                    MyTracker.trackEvent(event.nameEvent, event.params)
                }
            }
        }
    }
}
