/*
 * Builds the feed presenter by hand from the shared featuring component: only
 * FeaturedNewsPresenter is accepted, its news controller comes from the component cast to
 * DaggerAppComponent, and the core component's analytics, network and event dependencies are
 * checked for null before going to the constructor. The fragment class argument is not used.
 */
package app.featuring.tops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import h.a.a.analytics.EventListAnalyticMapper
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import ru.rambler.featuring.presentation.recommend.RecommendNewsFragment
import java.util.Objects

/**
 * Фабрика для создания презентера для главной ленты новостей
 */
class FeaturingViewModelFactory(
    @Suppress("UNUSED_PARAMETER") fragmentClass: Class<RecommendNewsFragment>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class, a subclass included, throws IllegalArgumentException, so this factory
        // serves one presenter type only.
        if (modelClass != FeaturedNewsPresenter::class.java) {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        } else {
            val component = FeaturingComponentHolder.featuringComponent
            // Requires the holder's component to be a DaggerAppComponent; any other implementation
            // fails here with ClassCastException.
            val controller = (component as DaggerAppComponent).createNewsController()
            val analyticMapper = EventListAnalyticMapper()
            // A null from any of these core component getters stops creation with a
            // NullPointerException carrying NULL_COMPONENT_METHOD.
            val unitEvents = Objects.requireNonNull(
                component.coreComponent.unitEvents, NULL_COMPONENT_METHOD
            )
            val eventSender = Objects.requireNonNull(
                component.coreComponent.eventSender, NULL_COMPONENT_METHOD
            )
            val countEvents = Objects.requireNonNull(
                component.coreComponent.countEvents, NULL_COMPONENT_METHOD
            )
            // Unlike the other dependencies, screensNavigator is passed on without a null check.
            val screensNavigator = provideDependency(component.featuringModule)
            val networkStateHolder = Objects.requireNonNull(
                component.coreComponent.networkStateHolder, NULL_COMPONENT_METHOD
            )
            val monitor = Objects.requireNonNull(
                component.coreComponent.networkMonitor, NULL_COMPONENT_METHOD
            )
            val eventListener = Objects.requireNonNull(
                component.coreComponent.analyticsListener, NULL_COMPONENT_METHOD
            )
            // The unchecked cast holds because modelClass was just shown to equal
            // FeaturedNewsPresenter.
            return FeaturedNewsPresenter(
                controller,
                analyticMapper,
                unitEvents,
                eventSender,
                countEvents,
                screensNavigator,
                networkStateHolder,
                monitor,
                eventListener
            ) as T
        }
    }

    companion object {
        private const val NULL_COMPONENT_METHOD =
            "Cannot return null from a non-@Nullable component method"
    }
}
