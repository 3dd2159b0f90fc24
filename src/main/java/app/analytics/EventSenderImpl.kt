/*
 * Builds an EventDataRequest from the caller's ids plus the current device id. It hands that
 * request to the analytics service, treated as an EventDataSender, and returns the resulting
 * Completable unchanged.
 */
package app.analytics

import app.analytics.events.EventDataSender
import app.device.DeviceInfoRepository
import io.reactivex.Completable
import ru.rambler.core.data.analytics.EventDataRequest

class EventSenderImpl(
    private val analyticsService: AnalyticsApi,
    private val deviceInfoRepository: DeviceInfoRepository
) : EventSender {
    override fun sendEventData(eventType: String, paperId: Int?, showId: String?, rcmId: String?): Completable {
        // The injected AnalyticsApi must also implement EventDataSender. Otherwise this cast
        // throws ClassCastException when the method is called, rather than failing the returned
        // Completable.
        return (analyticsService as EventDataSender).sendEventData(
            EventDataRequest(
                eventType,
                deviceInfoRepository.getDeviceId(),
                paperId,
                showId,
                rcmId
            )
        )
    }
}
