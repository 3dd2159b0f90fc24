/*
 * Creates ChooseThemeViewModel for ViewModelProvider, collecting each constructor dependency from
 * the app-wide component held by FeaturingComponentHolder. Any other requested class is rejected
 * with IllegalArgumentException.
 */
package app.choosetheme.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency

class ChooseThemeViewModelFactory(clazz: Class<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ChooseThemeViewModel::class.java) {
            // The cast requires the held component to be the generated DaggerAppComponent; any
            // other type throws ClassCastException here.
            val appComponent = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
            val themeRepository = appComponent.coreComponent.themeRepository
            // The core component's context is wrapped in a new AppContextHolder for each view
            // model created.
            val contextHolder = appComponent.coreComponent.context.run { AppContextHolder(this) }
            val screensNavigator = provideDependency(appComponent.featuringModule)
            val sendEventUseCase = appComponent.coreComponent.eventSender
            val networkStateSubject = appComponent.coreComponent.networkStateHolder
            val connectivityMonitor = appComponent.coreComponent.networkMonitor
            val analyticsEventListener = appComponent.coreComponent.analyticsListener

            // The unchecked cast to T holds because modelClass was just checked to equal
            // ChooseThemeViewModel.
            return ChooseThemeViewModel(
                themeRepository,
                contextHolder,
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
