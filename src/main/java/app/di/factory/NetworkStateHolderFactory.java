/*
 * Supplies a fresh NetworkStateHolder on every get call, through one shared factory instance kept
 * in InstanceHolder.
 */
package app.di.factory;

import javax.inject.Provider;

public final class NetworkStateHolderFactory implements Provider {
    public static final class InstanceHolder {
        public static final NetworkStateHolderFactory INSTANCE = new NetworkStateHolderFactory();
    }

    @Override
    public Object get() {
        return new NetworkStateHolder();
    }
}
