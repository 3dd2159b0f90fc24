package app.video.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import h.a.a.analytics.EventListAnalyticMapper
import app.di.DaggerAppComponent
import app.di.RouterHolder
import app.resource.featuring.FeaturingRepository
import app.ui.attrs.provideDependency
import java.util.Objects

private const val NULL_COMPONENT_METHOD_MESSAGE = "Cannot return null from a non-@Nullable component method"

/**
 * Builds only VideoMainViewModel. The constructor argument is not read.
 */
@Suppress("UNCHECKED_CAST")
class VideoMainViewModelFactory(viewModelClass: Class<*>) :
    ViewModelProvider.Factory {

    /**
     * Any other class throws IllegalArgumentException. The holder's component must be a
     * DaggerAppComponent, or the cast throws ClassCastException. Each Objects.requireNonNull
     * throws a NullPointerException with the shared message when a component method returns null.
     * FeaturingRepository and EventListAnalyticMapper are created fresh for every view model.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        if (modelClass == VideoMainViewModel::class.java) {
            with(RouterHolder.featuringComponent as DaggerAppComponent) {
                VideoMainViewModel(
                    dragEventSubject = Objects.requireNonNull(
                        coreComponent.createNewsController(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    featuringRepository = FeaturingRepository(buildApiClient()),
                    eventListRequestTransformer = EventListAnalyticMapper(),
                    newsRepository = newsRepositoryProvider.get(),
                    shadowStateSubject = newsServiceProvider.get(),
                    newsCache = newsCacheProvider.get(),
                    clickEventSubject = Objects.requireNonNull(
                        coreComponent.clickEventSubject(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    refreshEventSubject = Objects.requireNonNull(
                        coreComponent.refreshEventSubject(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    newsMapper = newsMapperProvider.get(),
                    screensNavigator = provideDependency(networkModule),
                    eventSender = Objects.requireNonNull(
                        coreComponent.eventSender(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    networkStateSubject = Objects.requireNonNull(
                        coreComponent.networkStateSubject(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    networkManager = Objects.requireNonNull(
                        coreComponent.networkManager(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    analyticListener = Objects.requireNonNull(
                        coreComponent.analyticListener(),
                        NULL_COMPONENT_METHOD_MESSAGE
                    )
                ) as T
            }
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
}
