/*
 * Adapts two providers into a Provider of NetworkMonitor. DaggerCoreComponent wraps it in
 * DoubleCheck, so there the monitor is built once, from the cached context and the same
 * NetworkStateHolder that getNetworkStateHolder returns.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new NetworkMonitor on every get(), resolving both providers each time.
 */
public final class NetworkMonitorFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<NetworkStateHolder> stateHolderProvider;

    /**
     * Both dependencies are resolved per call, so the monitor gets whatever instances the
     * providers hand out.
     */
    @Override public Object get() {
        Context context = contextProvider.get();
        NetworkStateHolder stateHolder = stateHolderProvider.get();
        return new NetworkMonitor(context, stateHolder);
    }

    /**
     * Stores both providers without calling them, so construction resolves no dependency.
     */
    public NetworkMonitorFactory(Provider<Context> contextProvider, Provider<NetworkStateHolder> stateHolderProvider) {
        this.contextProvider = contextProvider;
        this.stateHolderProvider = stateHolderProvider;
    }
}
