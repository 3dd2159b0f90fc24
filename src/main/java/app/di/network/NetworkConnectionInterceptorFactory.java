/*
 * Each get() call builds a fresh NetworkCheckInterceptor from the Context its injected provider
 * supplies; nothing is cached between calls.
 */
package app.di.network;

import android.content.Context;

public final class NetworkConnectionInterceptorFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public NetworkConnectionInterceptorFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new NetworkCheckInterceptor(context);
  }
}
