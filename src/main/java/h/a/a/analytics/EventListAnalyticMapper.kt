/*
 * Turns an EventListAnalyticEvent into an AnalyticsEvent whose parameter map holds only the
 * non-null fields, each under a fixed snake_case key; itemPosition is the one value converted to
 * text.
 */
package h.a.a.analytics

import app.analytics.AnalyticsEvent

class EventListAnalyticMapper {
    fun toAnalyticsEvent(data: EventListAnalyticEvent): AnalyticsEvent {
        // With every optional field null, the map is empty; for example, itemPosition 3 alone
        // gives item_position mapped to "3".
        return AnalyticsEvent(data.eventName, mutableMapOf<String, String>().apply {
            data.controlButton?.let {
                this["control_button"] = it
            }
            data.itemPosition?.let {
                this["item_position"] = it.toString()
            }
            data.playlist?.let {
                this["playlist"] = it
            }
            data.tapWhere?.let {
                this["tap_where"] = it
            }
            data.socialAction?.let {
                this["social_action"] = it
            }
            data.showId?.let {
                this["show_id"] = it
            }
            data.rcmId?.let {
                this["rcm_id"] = it
            }
        })
    }
}
