/*
 * Enum of two tiers: PRIMARY has ordinal 0 and SECONDARY has ordinal 1.
 */
package app.analytics.events

enum class Tier {
	PRIMARY, SECONDARY
}
