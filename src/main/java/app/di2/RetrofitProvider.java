package app.di2;

import j0.g.a.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import p0.c0;

import s0.u;
import s0.y;

public final class RetrofitProvider implements o0.a.a {
  public final AppConfig appConfig;

  public final o0.a.a<c0> clientProvider;

  public final o0.a.a<x> moshiProvider;

  public RetrofitProvider(AppConfig appConfig, o0.a.a<c0> clientProvider,
      o0.a.a<x> moshiProvider) {
    this.appConfig = appConfig;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    c0 client = clientProvider.get();
    x moshi = moshiProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(client, "client");
    f.t.c.i.e(moshi, "moshi");
    y platform = y.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    String baseUrl = appConfig.baseUrl;
    // A null baseUrl throws here with "baseUrl == null" before any parsing.
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    f.t.c.i.f(baseUrl, "$this$toHttpUrl");
    p0.y.a urlBuilder = new p0.y.a();
    urlBuilder.d(null, baseUrl);
    p0.y httpUrl = urlBuilder.a();
    List<String> list = httpUrl.i_2;
    if (!"".equals(list.get(list.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }
    callAdapterFactories.add(new s0.h0.a.f_2(null, false));
    converterFactories.add(new s0.i0.a.a(moshi, false, false, false));
    Executor callbackExecutor = platform.a();
    // Call adapters keep the factory added above first, then the platform ones. With platform.b
    // set, that means s0.i.a and the executor adapter; otherwise only the executor adapter.
    ArrayList callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
    s0.m callExecutorAdapter = new s0.m(callbackExecutor);
    callAdapterFactories2.addAll(platform.b ? Arrays.asList(new s0.e.a[]{s0.i.a, callExecutorAdapter}) : Collections.singletonList(callExecutorAdapter));
    // The capacity is exact: s0.c, then the Moshi factories, then u.a only when platform.b is set.
    // With one Moshi factory that is 3 with platform.b set and 2 without.
    ArrayList converterFactories2 = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
    converterFactories2.add(new s0.c());
    converterFactories2.addAll(converterFactories);
    converterFactories2.addAll(platform.b ? Collections.singletonList(u.a) : Collections.emptyList());
    // Both lists are wrapped unmodifiable, so no factory can be added after build.
    s0.c0 build = new s0.c0(client, httpUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), callbackExecutor, false);
    f.t.c.i.d(build, "Builder()\n            .client(client)\n            .baseUrl(baseUrl)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .addConverterFactory(MoshiConverterFactory.create(moshi))\n            .build()");
    return build;
  }
}
