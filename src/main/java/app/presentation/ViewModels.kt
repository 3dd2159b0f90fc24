/*
 * Lets a fragment get its view model from a lambda instead of a factory class.
 */
package app.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment's view model of type T, made by create the first time (ViewModelProvider keeps it
 * across configuration changes).
 */
inline fun <reified T : ViewModel> Fragment.viewModelOf(crossinline create: () -> T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The cast is unchecked but holds: the provider is asked only for T::class.java, so M is
        // T.
        @Suppress("UNCHECKED_CAST")
        override fun <M : ViewModel> create(modelClass: Class<M>): M = create() as M
    })[T::class.java]
