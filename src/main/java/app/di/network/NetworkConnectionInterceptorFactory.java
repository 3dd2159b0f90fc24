package app.di.network;

import android.content.Context;

/**
 * Each get() returns a new NetworkCheckInterceptor for the context read at that call.
 */
public final class NetworkConnectionInterceptorFactory implements o0.a.a {
  public final o0.a.a<Context> contextProvider;

  public NetworkConnectionInterceptorFactory(o0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new NetworkCheckInterceptor(context);
  }
}
