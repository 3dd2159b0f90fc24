package app.di2;

import android.content.Context;

public final class ApplicationContextProvider implements o0.a.a {
  public final AppConfig appConfig;

  public ApplicationContextProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  /**
   * Returns the application context rather than appConfig.app itself. A null app throws
   * NullPointerException.
   */
  @Override
  public Object get() {
    Context applicationContext = appConfig.app.getApplicationContext();
    f.t.c.i.d(applicationContext, "app.applicationContext");
    return applicationContext;
  }
}
