package app.di2;

import android.content.Context;

import java.util.Objects;

import app.media.CacheProviderImpl;

public final class LocalStorageProvider implements o0.a.a {
  public final AppConfig appConfig;

  public final o0.a.a<Context> contextProvider;

  public LocalStorageProvider(AppConfig appConfig, o0.a.a<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  /**
   * appConfig is only null-checked. Each call returns a new CacheProviderImpl bound to the context
   * supplied at that call.
   */
  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(context, "context");
    return new CacheProviderImpl(context);
  }
}
