/*
 * Builds GalleryViewModel instances for ViewModelProvider. It pulls a news controller, a featuring
 * dependency and the core event, network and analytics objects out of the shared app component.
 * Any other requested class is rejected with IllegalArgumentException.
 */
package app.details.gallery

import h.a.a.analytics.EventListAnalyticMapper
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder
import app.ui.attrs.provideDependency
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Objects

class DetailsViewModelFactory(type: Class<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        GalleryViewModel::class.java -> {
            // The cast assumes FeaturingComponentHolder holds a DaggerAppComponent; a component of
            // any other type fails here with ClassCastException.
            val appComponent = FeaturingComponentHolder.featuringComponent as DaggerAppComponent
            val newsController = appComponent.createNewsController()

            // Each core dependency goes through requireNonNull, so a null from the component
            // throws NullPointerException with that message while the view model is being built,
            // not later when it is used. The unchecked cast to T holds because this branch runs
            // only when modelClass is GalleryViewModel.
            GalleryViewModel(
                newsController,
                provideDependency(appComponent.featuringModule),
                EventListAnalyticMapper(),
                Objects.requireNonNull(appComponent.coreComponent.intEvents, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.titleEvents, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.floatEvents, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.booleanEvents, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.eventSender, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.networkStateHolder, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.networkMonitor, "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(appComponent.coreComponent.analyticsListener, "Cannot return null from a non-@Nullable component method")
            ) as T
        }
        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
    }
}
