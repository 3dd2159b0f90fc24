package app.di

import com.github.terrakok.cicerone.Router

/**
 * Carries the app router into the core graph.
 */
class NavigationModule(val router: Router)
