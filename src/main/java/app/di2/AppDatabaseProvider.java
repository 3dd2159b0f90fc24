package app.di2;

import android.content.Context;

import java.util.Objects;

import ru.rambler.core.data.source.db.AppDatabase;

public final class AppDatabaseProvider implements o0.a.a {
  public final AppConfig appConfig;

  public final o0.a.a<Context> contextProvider;

  public AppDatabaseProvider(AppConfig appConfig, o0.a.a<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  /**
   * appConfig is only null-checked. Each call builds a new database object for "media_app.db".
   * Changing that name makes the app use a different database file.
   */
  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    f.t.c.i.e(context, "context");
    i0.v.i.a builder = i0.t.a.k(context, AppDatabase.class, "media_app.db");
    builder.j = false;
    builder.k = true;
    i0.v.i database = builder.b();
    f.t.c.i.d(database, "databaseBuilder(context, AppDatabase::class.java, \"media_app.db\")\n            .fallbackToDestructiveMigration()\n            .build()");
    return (AppDatabase) database;
  }
}
