/*
 * Sends one event record as a Completable, with optional paperId, showId and rcmId values.
 */
package app.analytics

import io.reactivex.Completable

interface EventSender {
    fun sendEventData(
        eventType: String,
        paperId: Int?,
        showId: String?,
        rcmId: String?
    ): Completable
}
