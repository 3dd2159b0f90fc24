package app.di2;

import j0.g.a.w;
import j0.g.a.x;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MoshiProvider implements o0.a.a {
  public final AppConfig appConfig;

  public MoshiProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  /**
   * appConfig is only null-checked. The factory and the Date adapter are both added to one builder
   * before it is built, and each call yields a new instance.
   */
  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Objects.requireNonNull(appConfig);
    x.a builder = new x.a();
    builder.a(new j0.g.a.b0.a.b());
    j0.g.a.m<Date> dateAdapter = new j0.g.a.z.b().d();
    List<j0.g.a.m.a> factories = x.a_4;
    builder.a(new w(Date.class, dateAdapter));
    x moshi = new x(builder);
    f.t.c.i.d(moshi, "Builder()\n        .add(KotlinJsonAdapterFactory())\n        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())\n        .build()");
    return moshi;
  }
}
