/*
 * Assembles an OkHttpClient from four interceptors, each fetched from its own provider, along with
 * fixed timeouts and a hostname verifier. get() first pulls all four interceptors, then
 * null-checks them, then adds them in a fixed order. DeviceHeadersInterceptor and
 * NetworkCheckInterceptor therefore act on each request before either logging interceptor sees it.
 * The built client has the type that RetrofitProvider takes through its client provider.
 */
package app.di2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.di.network.CurlLoggingInterceptor;
import app.di.network.DeviceHeadersInterceptor;
import app.di.network.NetworkCheckInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public final javax.inject.Provider<DeviceHeadersInterceptor> deviceInterceptorProvider;

  public final javax.inject.Provider<NetworkCheckInterceptor> networkCheckInterceptorProvider;

  public final javax.inject.Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientProvider(AppConfig appConfig,
      javax.inject.Provider<DeviceHeadersInterceptor> deviceInterceptorProvider,
      javax.inject.Provider<NetworkCheckInterceptor> networkCheckInterceptorProvider,
      javax.inject.Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.appConfig = appConfig;
    this.deviceInterceptorProvider = deviceInterceptorProvider;
    this.networkCheckInterceptorProvider = networkCheckInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    // Each provider is asked once per get(), so any interceptor that a provider creates fresh is
    // new for every client built.
    DeviceHeadersInterceptor deviceInterceptor = deviceInterceptorProvider.get();
    NetworkCheckInterceptor networkCheckInterceptor = networkCheckInterceptorProvider.get();
    CurlLoggingInterceptor curlLoggingInterceptor = curlLoggingInterceptorProvider.get();
    okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = httpLoggingInterceptorProvider.get();
    Objects.requireNonNull(appConfig);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInterceptor, "deviceInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCheckInterceptor, "networkConnectionInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curlLoggingInterceptor, "curlLoggingInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Application interceptors run in the order added for requests and in reverse for responses.
    // Moving the logging interceptors earlier would leave changes made by the first two out of
    // their output.
    builder.addInterceptor(deviceInterceptor);
    builder.addInterceptor(networkCheckInterceptor);
    builder.addInterceptor(curlLoggingInterceptor);
    builder.addInterceptor(httpLoggingInterceptor);
    TimeUnit unit = TimeUnit.SECONDS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
    // Connecting, each socket read and each socket write may each wait at most 15 seconds before
    // the call fails with a timeout.
    builder.connectTimeout(15L, unit);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
    builder.readTimeout(15L, unit);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
    builder.writeTimeout(15L, unit);
    // Replaces OkHttp's own hostname check with DefaultHostnameVerifier, which defers to
    // HttpsURLConnection's platform default.
    DefaultHostnameVerifier hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostnameVerifier, "hostnameVerifier");
    builder.hostnameVerifier(hostnameVerifier);
    return builder.build();
  }
}
