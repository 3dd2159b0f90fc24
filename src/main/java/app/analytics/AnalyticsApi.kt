/*
 * Marker interface for the analytics service; EventSenderImpl casts it to EventDataSender before
 * sending.
 */
package app.analytics

interface AnalyticsApi
