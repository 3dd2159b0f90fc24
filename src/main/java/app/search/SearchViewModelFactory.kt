package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerFeaturingComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.createScreensNavigator
import java.lang.IllegalArgumentException
import java.util.Objects

/**
 * Builds only the class given here; any other requested class throws IllegalArgumentException.
 */
class SearchViewModelFactory(
    clazz: Class<FeaturingSearchViewModel>
) : ViewModelProvider.Factory {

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
            // Matched by equality, so a subclass of FeaturingSearchViewModel does not match and
            // falls to the error branch.
            clazzType -> {
                // The holder must already be set and hold a DaggerFeaturingComponent, otherwise
                // this cast throws.
                val component = FeaturingComponentHolder.featuringComponent as DaggerFeaturingComponent
                val dependencies = component.dependencies
                // Each dependency is checked with requireNonNull so a null fails here with a
                // message instead of later inside the view model. The cast to T holds because
                // modelClass equals clazzType.
                FeaturingSearchViewModel(
                    newsRepository = component.newsRepository(),
                    navigator = createScreensNavigator(component.navigationModule),
                    eventSender = Objects.requireNonNull(
                        dependencies.eventSender(),
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    networkStateHolder = Objects.requireNonNull(
                        dependencies.networkState(),
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    networkMonitor = Objects.requireNonNull(
                        dependencies.networkMonitor(),
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    analyticsScreenController = Objects.requireNonNull(
                        dependencies.analyticsListener(),
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    titleEvents = Objects.requireNonNull(
                        dependencies.titleEvents(),
                        "Cannot return null from a non-@Nullable component method"
                    ),
                    mainEvents = Objects.requireNonNull(
                        dependencies.mainEvents(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                ) as T
            }

            else -> {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }

}
