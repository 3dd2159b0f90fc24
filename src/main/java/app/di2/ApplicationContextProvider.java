/*
 * Supplies the application-level Context taken from appConfig.app. get() throws if that call
 * returns null, so callers never receive a null Context.
 */
package app.di2;

import android.content.Context;

public final class ApplicationContextProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public ApplicationContextProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  @Override
  public Object get() {
    Context applicationContext = appConfig.app.getApplicationContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
    return applicationContext;
  }
}
