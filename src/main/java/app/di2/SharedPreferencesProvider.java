package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPreferencesProvider implements o0.a.a {
  public final AppConfig appConfig;

  public final o0.a.a<Context> contextProvider;

  public SharedPreferencesProvider(AppConfig appConfig, o0.a.a<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(context, "context");
    // The file name is the package name plus "_preferences" with mode 0, the file Android's
    // default preferences use. For example, package "com.example" gives "com.example_preferences".
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    f.t.c.i.d(sharedPreferences, "getDefaultSharedPreferences(context)");
    return sharedPreferences;
  }
}
