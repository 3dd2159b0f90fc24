/*
 * Receives each analytics event together with the Tier it is tracked under.
 */
package app.analytics

import app.analytics.events.Tier

interface AnalyticsListener {
    fun track(event: AnalyticsEventBase, tier: Tier)
}
