/*
 * Creates a view binding lazily for a fragment and caches it in binding until the view lifecycle
 * clears it. Reads before caching bind requireView() with viewBindingFactory. Later reads return
 * the cached object without any check.
 */
package ru.rambler.core.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.presentation.flow.ViewBindingObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The `by viewBinding(::bind)` delegate: binds the fragment's view on first read and drops the
 * binding when the view is destroyed (ViewBindingObserver adds a ViewBindingLifecycleObserver to
 * each view lifecycle).
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    /**
     * Registering in init but waiting for onCreate means the LiveData observer is added once the
     * fragment is created, with the fragment itself as the observer's lifecycle owner.
     */
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, ViewBindingObserver(this@FragmentViewBindingDelegate))
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned at once, skipping the state check below.
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only a DESTROYED view lifecycle fails this check, since every other state is at least
        // INITIALIZED. fragment.viewLifecycleOwner itself throws when the fragment has no view.
        check(lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        // Binds the fragment's current view and caches the result for later reads.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
