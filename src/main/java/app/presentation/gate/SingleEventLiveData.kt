package app.presentation.gate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

// Flags every newly set value and wraps each observer in an ObserverGate bound to this LiveData.
class SingleEventLiveData<T> : MutableLiveData<T>() {

    val valueSet = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only warns; the extra observer is still registered and wrapped like the first.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, ObserverGate(this, observer))
    }

    override fun setValue(value: T?) {
        // Raised before super dispatches the value to observers.
        valueSet.set(true)
        super.setValue(value)
    }

    fun emit(value: T) = setValue(value)

    /** An event without a value (for SingleEventLiveData<Unit>). */
    @Suppress("UNCHECKED_CAST")
    fun call() = setValue(Unit as T)
}
