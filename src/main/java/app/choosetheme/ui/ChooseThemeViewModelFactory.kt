package app.choosetheme.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.RouterHolder
import app.ui.attrs.provideDependency

class ChooseThemeViewModelFactory(clazz: Class<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ChooseThemeViewModel is supported; any other class throws IllegalArgumentException.
        return if (modelClass == ChooseThemeViewModel::class.java) {
            // Throws ClassCastException if featuringComponent is not a DaggerAppComponent.
            val appComponent = RouterHolder.featuringComponent as DaggerAppComponent
            val preferences = appComponent.coreComponent.getThemeRepository()
            val uiTransformer = appComponent.coreComponent.getContext().run { AppContextHolder(this) }
            val screensNavigator = provideDependency(appComponent.featuringModule)
            val sendEventUseCase = appComponent.coreComponent.getEventSender()
            val networkStateSubject = appComponent.coreComponent.getNetworkStateHolder()
            val connectivityMonitor = appComponent.coreComponent.getNetworkMonitor()
            val analyticsEventListener = appComponent.coreComponent.getAnalyticsListener()

            // The unchecked cast holds because modelClass was just compared to
            // ChooseThemeViewModel.
            return ChooseThemeViewModel(
                preferences,
                uiTransformer,
                screensNavigator,
                sendEventUseCase,
                networkStateSubject,
                connectivityMonitor,
                analyticsEventListener,
            ) as T
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
