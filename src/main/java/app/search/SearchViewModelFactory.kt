/*
 * Supplies FeaturingSearchViewModel instances by pulling their collaborators from the globally
 * held featuring component. The class given to the constructor is the only model class create
 * accepts, and every other request throws IllegalArgumentException. Each dependency taken from the
 * core component goes through Objects.requireNonNull, so a missing one fails at creation with a
 * NullPointerException rather than later inside the view model.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import java.lang.IllegalArgumentException
import java.util.Objects

class SearchViewModelFactory(
    clazz: Class<FeaturingSearchViewModel>
) : ViewModelProvider.Factory {

    /**
     * Compared by equality in create's when, so only this exact class matches; subclasses and
     * other view models fall to the else branch.
     */
    private val clazzType = clazz

    /**
     * Creates [FeaturingSearchViewModel] from the featuring component.
     *
     * @throws IllegalArgumentException unexpected arguments received
     *
     * @param modelClass expecting [FeaturingSearchViewModel]
     */
    @Suppress("UNCHECKED_CAST", "ComplexMethod")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            clazzType -> {
                // The holder must already be set and hold a DaggerAppComponent, otherwise
                // this cast throws.
                val component = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
                // The event sender, network state holder, monitor, analytics listener, and title
                // and close-click subjects come from the core component. The use case and
                // navigator come from the featuring component itself.
                val dependencies = component.coreComponent
                // The unchecked cast to T holds because this branch runs only when modelClass
                // equals the FeaturingSearchViewModel class passed to the constructor.
                FeaturingSearchViewModel(
                    featuringUseCase = component.createNewsController(),
                    screensNavigator = provideDependency(component.featuringModule),
                    sendEventUseCase = Objects.requireNonNull(
                        dependencies.eventSender,
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    networkStateSubject = Objects.requireNonNull(
                        dependencies.networkStateHolder,
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    connectivityMonitor = Objects.requireNonNull(
                        dependencies.networkMonitor,
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    analyticsEventListener = Objects.requireNonNull(
                        dependencies.analyticsListener,
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    titleSubject = Objects.requireNonNull(
                        dependencies.titleEvents,
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    closeClickSubject = Objects.requireNonNull(
                        dependencies.booleanEvents,
                        "Cannot return null from a non-@Nullable component method"
                    )
                ) as T
            }

            else -> {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }

}
