/*
 * Builds FeaturingViewModel by casting FeaturingComponentHolder.featuringComponent to
 * DaggerAppComponent, so a component of another type fails with ClassCastException; a request for
 * any other class throws IllegalArgumentException.
 */
package app.feature.paper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import app.di.FeaturingComponentHolder

class ViewModelFactory(type: Class<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == FeaturingViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                (FeaturingComponentHolder.featuringComponent as DaggerAppComponent).featuringViewModel() as T
            } else throw IllegalArgumentException("Unexpected argument: $modelClass")
}
