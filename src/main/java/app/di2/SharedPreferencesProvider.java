package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPreferencesProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public final javax.inject.Provider<Context> contextProvider;

  public SharedPreferencesProvider(AppConfig appConfig, javax.inject.Provider<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // The file name is the package name plus "_preferences" with MODE_PRIVATE, the file Android's
    // default preferences use. For example, package "com.example" gives "com.example_preferences".
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
    return sharedPreferences;
  }
}
