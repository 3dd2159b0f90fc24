/*
 * Open, empty base type that AnalyticsListener accepts and AnalyticsEvent extends.
 */
package app.analytics

open class AnalyticsEventBase
