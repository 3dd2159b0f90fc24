package ru.rambler.core.presentation

import i0.o.c
import i0.o.l

class ViewBindingLifecycleObserver(
        private val delegate: FragmentViewBindingDelegate
) : c {
    /**
     * Drops the delegate's binding reference when this callback fires.
     */
    override fun b(owner: l) {
        delegate.binding = null
    }
}
