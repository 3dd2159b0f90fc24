package app.analytics

import n0.a.b

interface EventSender {
    /**
     * All three identifiers may be null; the implementation adds the device id.
     */
    fun sendEventData(
        eventType: String,
        paperId: Int?,
        showId: String?,
        rcmId: String?
    ): b
}
