/*
 * Carries one list analytics event: a required name plus optional parameters, each left null when
 * it does not apply.
 */
package h.a.a.analytics

data class EventListAnalyticEvent(
    val eventName: String,
    val controlButton: String? = null,
    val itemPosition: Int? = null,
    val playlist: String? = null,
    val tapWhere: String? = null,
    val socialAction: String? = null,
    val showId: String? = null,
    val rcmId: String? = null,
)
