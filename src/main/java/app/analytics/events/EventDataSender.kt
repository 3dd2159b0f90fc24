/*
 * Wraps a Retrofit interface so that callers can post one analytics event to v1/events/ as the
 * request body and get back a Completable for the outcome of the call.
 */
package app.analytics.events

import app.analytics.AnalyticsApi
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.rambler.core.data.analytics.EventDataRequest

class EventDataSender(private val eventApi: EventApi) : AnalyticsApi {

	interface EventApi {
		@POST("v1/events/")
		fun postEvent(@Body eventData: EventDataRequest): Completable
	}

	/** Posts one event through the API. */
	fun sendEventData(eventData: EventDataRequest): Completable = eventApi.postEvent(eventData)
}
