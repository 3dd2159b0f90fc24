/**
 * Tells apart the two system bars: the status bar and the navigation bar.
 */
enum class InsetType {
    STATUS_BAR,
    NAVIGATION_BAR
}
