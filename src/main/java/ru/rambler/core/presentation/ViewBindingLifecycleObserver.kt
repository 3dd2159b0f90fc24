/*
 * Clears the delegate's binding when the observed owner is destroyed; other lifecycle events leave
 * it untouched.
 */
package ru.rambler.core.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingLifecycleObserver(
        private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
