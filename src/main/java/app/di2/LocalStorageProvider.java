/*
 * Each get() call wraps the Context from the injected provider in a new CacheProviderImpl. Both
 * the config and the Context are null-checked first, so a null Context throws before any
 * construction.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import app.media.CacheProviderImpl;

public final class LocalStorageProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public final javax.inject.Provider<Context> contextProvider;

  public LocalStorageProvider(AppConfig appConfig, javax.inject.Provider<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    return new CacheProviderImpl(context);
  }
}
