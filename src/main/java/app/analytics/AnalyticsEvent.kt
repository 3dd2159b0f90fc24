/*
 * Named analytics event with optional string parameters; nameEvent stays mutable after creation.
 */
package app.analytics

data class AnalyticsEvent(var nameEvent: String, val params: Map<String, String>?) : AnalyticsEventBase()
