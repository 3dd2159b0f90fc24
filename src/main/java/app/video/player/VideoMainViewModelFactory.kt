/*
 * Builds VideoMainViewModel for ViewModelProviders from the featuring component in
 * FeaturingComponentHolder. Values from its coreComponent go through Objects.requireNonNull, so a
 * null one fails at creation with a clear message. Other dependencies come from the component's
 * providers or are made new on each call. Asking for any other class throws
 * IllegalArgumentException.
 */
package app.video.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import h.a.a.analytics.EventListAnalyticMapper
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.resource.featuring.FeaturingRepository
import app.ui.attrs.provideDependency
import java.util.Objects

/**
 * Message carried by the NullPointerException that Objects.requireNonNull throws when a component
 * value is null.
 */
private const val NULL_COMPONENT_METHOD_MESSAGE = "Cannot return null from a non-@Nullable component method"

@Suppress("UNCHECKED_CAST")
class VideoMainViewModelFactory(viewModelClass: Class<*>) :
    ViewModelProvider.Factory {

    /**
     * The unchecked cast to T matches the requested type because the branch compares modelClass
     * exactly with VideoMainViewModel. A subclass or superclass of it falls to the else branch.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == VideoMainViewModel::class.java) {
            // Throws ClassCastException if the holder's component is not a DaggerAppComponent.
            with(FeaturingComponentHolder.featuringComponent as DaggerAppComponent) {
                VideoMainViewModel(
                    playVideoSubject = Objects.requireNonNull(
                        coreComponent.positionEvents,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    loadVideoUseCase = FeaturingRepository(createPapersRepository()),
                    eventListRequestTransformer = EventListAnalyticMapper(),
                    videoEndedEvent = videoEndedEventProvider.get(),
                    shadowStateSubject = shadowStateSubjectProvider.get(),
                    playerStateEvent = playerStateEventProvider.get(),
                    userInteractionSubject = Objects.requireNonNull(
                        coreComponent.clickEvents,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    videoContentScrollSubject = Objects.requireNonNull(
                        coreComponent.refreshEvents,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    videoSwipedSubject = videoSwipedSubjectProvider.get(),
                    screensNavigator = provideDependency(featuringModule),
                    sendEventUseCase = Objects.requireNonNull(
                        coreComponent.eventSender,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    networkStateSubject = Objects.requireNonNull(
                        coreComponent.networkStateHolder,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    connectivityMonitor = Objects.requireNonNull(
                        coreComponent.networkMonitor,
                        NULL_COMPONENT_METHOD_MESSAGE
                    ),
                    analyticsEventListener = Objects.requireNonNull(
                        coreComponent.analyticsListener,
                        NULL_COMPONENT_METHOD_MESSAGE
                    )
                ) as T
            }
        } else {
            // For example, asking for BaseViewModel::class.java ends here with "Unexpected
            // argument: " followed by that class.
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
}
