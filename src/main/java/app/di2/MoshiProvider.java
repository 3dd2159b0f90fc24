/*
 * Builds the Moshi instance used for JSON. Kotlin classes are handled by reflection through
 * KotlinJsonAdapterFactory, and java.util.Date is read and written as RFC 3339 text.
 */
package app.di2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;
import java.util.Objects;

public final class MoshiProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public MoshiProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Objects.requireNonNull(appConfig);
    Moshi.Builder builder = new Moshi.Builder();
    builder.add(new KotlinJsonAdapterFactory());
    // nullSafe() maps a JSON null to a null Date and back, where the bare RFC 3339 adapter would
    // reject the null.
    com.squareup.moshi.JsonAdapter<Date> dateAdapter = new Rfc3339DateJsonAdapter().nullSafe();
    builder.add(Date.class, dateAdapter);
    Moshi moshi = builder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moshi, "Builder()\n        .add(KotlinJsonAdapterFactory())\n        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())\n        .build()");
    return moshi;
  }
}
