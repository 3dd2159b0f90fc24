/*
 * Builds the Room AppDatabase stored in the file "media_app.db" from the injected Context. Each
 * get() call creates a new builder and a new database object, because nothing is kept between
 * calls.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import ru.rambler.core.data.source.db.AppDatabase;

public final class AppDatabaseProvider implements javax.inject.Provider {
  public final AppConfig appConfig;

  public final javax.inject.Provider<Context> contextProvider;

  public AppDatabaseProvider(AppConfig appConfig, javax.inject.Provider<Context> contextProvider) {
    this.appConfig = appConfig;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppConfig appConfig = this.appConfig;
    Context context = contextProvider.get();
    Objects.requireNonNull(appConfig);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    androidx.room.RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, "media_app.db");
    // When the stored schema version has no migration path, Room drops and recreates the tables
    // instead of failing, so the existing rows are lost.
    builder.fallbackToDestructiveMigration();
    AppDatabase database = builder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context, AppDatabase::class.java, \"media_app.db\")\n            .fallbackToDestructiveMigration()\n            .build()");
    return database;
  }
}
