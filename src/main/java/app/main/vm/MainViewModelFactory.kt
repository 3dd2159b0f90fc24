/*
 * Builds MainViewModel for ViewModelProvider from the global component in AppComponentHolder, cast
 * to RouterComponent. It also creates a fresh ParsePaperIntentUseCase around
 * LowerCaseMediaTypeParser. The constructor's modelClass argument is ignored, and only the class
 * passed to create decides what is built. appComponent must be assigned before create runs, or
 * lateinit access throws.
 */
package app.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.mapper.LowerCaseMediaTypeParser
import ru.rambler.featuring.navigation.ScreensNavigator
import app.paper.intent.ParsePaperIntentUseCase
import app.di3.AppComponentHolder
import app.di3.RouterComponent
import java.util.Objects

class MainViewModelFactory(modelClass: Class<*>) :  ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is exact class equality, so subclasses of MainViewModel also reach the exception
        // below.
        if (modelClass == MainViewModel::class.java) {
            // Throws ClassCastException if the held component is not a RouterComponent.
            val component  = AppComponentHolder.appComponent as RouterComponent
            val screensNavigator: ScreensNavigator = component.navigatorProvider.get()
            // requireNonNull throws NullPointerException with this message if the component
            // returns null.
            val voiceVolumeSubject = Objects.requireNonNull(component.coreComponent.visibilityEvents, "Cannot return null from a non-@Nullable component method")
            val keyVolumeSubject = Objects.requireNonNull(component.coreComponent.volumeEvents, "Cannot return null from a non-@Nullable component method")
            val parseIntentUseCase = ParsePaperIntentUseCase(LowerCaseMediaTypeParser())
            val sendEventUseCase = Objects.requireNonNull(component.coreComponent.eventSender, "Cannot return null from a non-@Nullable component method")
            val networkStateSubject = Objects.requireNonNull(component.coreComponent.networkStateHolder, "Cannot return null from a non-@Nullable component method")
            val connectivityMonitor = Objects.requireNonNull(component.coreComponent.networkMonitor, "Cannot return null from a non-@Nullable component method")
            val analyticsEventListener = Objects.requireNonNull(component.coreComponent.analyticsListener, "Cannot return null from a non-@Nullable component method")
            // The unchecked cast to T holds because modelClass was checked to be MainViewModel.
            return MainViewModel(
                    screensNavigator,
                    voiceVolumeSubject,
                    keyVolumeSubject,
                    parseIntentUseCase,
                    sendEventUseCase,
                    networkStateSubject,
                    connectivityMonitor,
                    analyticsEventListener
            ) as T
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
