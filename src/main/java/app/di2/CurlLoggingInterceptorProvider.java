/*
 * Each get() call returns a new CurlLoggingInterceptor wired to a new CurlLogger, once appConfig
 * passes its non-null check.
 */
package app.di2;

import app.di.network.CurlLoggingInterceptor;

import java.util.Objects;

public final class CurlLoggingInterceptorProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public CurlLoggingInterceptorProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Objects.requireNonNull(appConfig);
    return new CurlLoggingInterceptor(new CurlLogger());
  }
}
