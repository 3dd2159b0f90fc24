/*
 * Hands out the AnalyticsListener stored on AppConfig, reading the field at each get rather than
 * at construction. It therefore returns whatever listener is set at the moment it is called.
 */
package app.di2;

import app.analytics.AnalyticsListener;

import java.util.Objects;

public final class AnalyticsListenerProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public AnalyticsListenerProvider(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  /**
   * Throws NullPointerException with this message when appConfig.analyticsListener is null at call
   * time.
   */
  @Override
  public Object get() {
    AnalyticsListener dependency = appConfig.analyticsListener;
    Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
