package app.di2;

import java.util.Objects;

public final class HttpLoggingInterceptorProvider implements o0.a.a {
  public final AppConfig appConfig;

  public HttpLoggingInterceptorProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  /**
   * appConfig is only null-checked. The level is always set to NONE, whatever the configuration
   * holds.
   */
  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Objects.requireNonNull(appConfig);
    p0.p0.a httpLoggingInterceptor = new p0.p0.a(new OkHttpLogger());
    p0.p0.a.a_2 level = p0.p0.a.a_2.NONE;
    f.t.c.i.f(level, "<set-?>");
    httpLoggingInterceptor.b_4 = level;
    return httpLoggingInterceptor;
  }
}
