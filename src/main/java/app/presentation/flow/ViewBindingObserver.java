/*
 * Whenever the observed lifecycle owner changes, registers a new ViewBindingLifecycleObserver for
 * the delegate on that owner's lifecycle.
 */
package app.presentation.flow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.rambler.core.presentation.FragmentViewBindingDelegate;
import ru.rambler.core.presentation.ViewBindingLifecycleObserver;

public final class ViewBindingObserver implements Observer {
    public final FragmentViewBindingDelegate delegate;

    @Override public final void onChanged(Object it) {
        FragmentViewBindingDelegate this$0 = this.delegate;
        LifecycleOwner viewLifecycleOwner = (LifecycleOwner) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null owner is skipped. Each non-null delivery adds a separate observer, so an owner
        // delivered twice ends up with two observers.
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new ViewBindingLifecycleObserver(this$0));
        }
    }

    public ViewBindingObserver(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        this.delegate = fragmentViewBindingDelegate;
    }
}
