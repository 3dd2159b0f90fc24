/*
 * Builds an OkHttp HttpLoggingInterceptor whose output goes to a new OkHttpLogger on each get()
 * call.
 */
package app.di2;

import java.util.Objects;

public final class HttpLoggingInterceptorProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public HttpLoggingInterceptorProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Objects.requireNonNull(appConfig);
    okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new OkHttpLogger());
    // Level NONE makes the interceptor log nothing, so OkHttpLogger gets no lines until this level
    // is raised.
    okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(level, "<set-?>");
    httpLoggingInterceptor.setLevel(level);
    return httpLoggingInterceptor;
  }
}
