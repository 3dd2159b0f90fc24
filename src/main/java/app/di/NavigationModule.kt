package app.di

/**
 * An empty class with no members and no constructor parameters.
 */
class NavigationModule
