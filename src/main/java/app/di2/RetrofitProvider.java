/*
 * Builds the Retrofit instance that joins the injected OkHttpClient and Moshi to
 * appConfig.baseUrl. Service methods created from it can return RxJava 2 types through the call
 * adapter, and their bodies are converted with Moshi.
 */
package app.di2;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public final javax.inject.Provider<OkHttpClient> clientProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public RetrofitProvider(AppConfig appConfig, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.appConfig = appConfig;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    // Both dependencies are pulled before the config check, so a failing client or Moshi provider
    // throws before a null appConfig is reported.
    OkHttpClient client = clientProvider.get();
    Moshi moshi = moshiProvider.get();
    Objects.requireNonNull(appConfig);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
    String baseUrl = appConfig.baseUrl;
    // A null baseUrl throws here with "baseUrl == null" before any parsing; a baseUrl whose path
    // does not end in "/" is refused by the builder.
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    // Relative endpoint paths resolve against this base. With a base ending in "/api/", the path
    // "items" lands under "/api/", while "/items" replaces the base path and drops "/api/".
    Retrofit build = new Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .client(client)\n            .baseUrl(baseUrl)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .addConverterFactory(MoshiConverterFactory.create(moshi))\n            .build()");
    return build;
  }
}
