package app.di2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.di.network.CurlLoggingInterceptor;
import app.di.network.DeviceHeadersInterceptor;
import app.di.network.NetworkCheckInterceptor;

import p0.c0;

public final class OkHttpClientProvider implements o0.a.a {
  public final AppConfig appConfig;

  public final o0.a.a<DeviceHeadersInterceptor> deviceInterceptorProvider;

  public final o0.a.a<NetworkCheckInterceptor> networkCheckInterceptorProvider;

  public final o0.a.a<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  public final o0.a.a<p0.p0.a> httpLoggingInterceptorProvider;

  public OkHttpClientProvider(AppConfig appConfig,
      o0.a.a<DeviceHeadersInterceptor> deviceInterceptorProvider,
      o0.a.a<NetworkCheckInterceptor> networkCheckInterceptorProvider,
      o0.a.a<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      o0.a.a<p0.p0.a> httpLoggingInterceptorProvider) {
    this.appConfig = appConfig;
    this.deviceInterceptorProvider = deviceInterceptorProvider;
    this.networkCheckInterceptorProvider = networkCheckInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  /**
   * All four interceptors are fetched before any check, so a provider that throws fails this call
   * before the builder is created.
   */
  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    DeviceHeadersInterceptor deviceInterceptor = deviceInterceptorProvider.get();
    NetworkCheckInterceptor networkCheckInterceptor = networkCheckInterceptorProvider.get();
    CurlLoggingInterceptor curlLoggingInterceptor = curlLoggingInterceptorProvider.get();
    p0.p0.a httpLoggingInterceptor = httpLoggingInterceptorProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(deviceInterceptor, "deviceInterceptor");
    f.t.c.i.e(networkCheckInterceptor, "networkConnectionInterceptor");
    f.t.c.i.e(curlLoggingInterceptor, "curlLoggingInterceptor");
    f.t.c.i.e(httpLoggingInterceptor, "httpLoggingInterceptor");
    c0.a builder = new c0.a();
    // Interceptors are registered in this fixed order: device headers, network check, curl
    // logging, HTTP logging.
    builder.a(deviceInterceptor);
    builder.a(networkCheckInterceptor);
    builder.a(curlLoggingInterceptor);
    builder.a(httpLoggingInterceptor);
    // Three timeouts, each 15 seconds. The same unit is passed to all three, so changing it
    // changes every one of them.
    TimeUnit unit = TimeUnit.SECONDS;
    f.t.c.i.f(unit, "unit");
    builder.u_2 = p0.o0.c.b("timeout", 15L, unit);
    f.t.c.i.f(unit, "unit");
    builder.v = p0.o0.c.b("timeout", 15L, unit);
    f.t.c.i.f(unit, "unit");
    builder.w = p0.o0.c.b("timeout", 15L, unit);
    // Hostname checks go through DefaultHostnameVerifier, which defers to the platform default at
    // each verify() call.
    DefaultHostnameVerifier hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
    f.t.c.i.f(hostnameVerifier, "hostnameVerifier");
    builder.r = hostnameVerifier;
    return new c0(builder);
  }
}
