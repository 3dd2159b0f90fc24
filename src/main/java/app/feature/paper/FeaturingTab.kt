/*
 * Tab order for the featuring pager; ordinals are adapter positions.
 */
package app.feature.paper

enum class FeaturingTab {
    STORIES, VIDEO, FAVORITE
}
