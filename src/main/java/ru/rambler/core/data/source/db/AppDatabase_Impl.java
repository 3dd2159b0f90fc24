/*
 * Defines the SQLite schema for the papers, videos, compilations and paper-to-compilation link
 * tables, and hands it to Room through an open helper. createOpenHelper wraps a delegate in a
 * RoomOpenHelper, and that delegate's hooks create, drop, check and open the database. When a
 * database is opened, onOpen stores the handle and starts the invalidation tracker. That tracker
 * is built by createInvalidationTracker over the same four table names. clearAllTables empties
 * those tables in one transaction. The three DAO getters each build one implementation on first
 * use, locking on this object, and return it on every later call.
 */
package ru.rambler.core.data.source.db;

import android.content.Context;

import app.data.dao.CompilationDaoImpl;
import app.data.dao.PaperDaoImpl;
import app.data.dao.VideoDao;
import app.data.dao.CompilationDao;
import app.data.dao.PaperDao;
import app.data.dao.VideoDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each of the three volatile DAO fields starts as null and is filled once by its getter. Every DAO
 * implementation receives this object as its database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This field is volatile so that the unlocked read in paperDao sees a fully built instance.
   */
  public volatile PaperDao paperDao;

  /**
   * Null until videoDao() first runs. It is volatile for the same reason as paperDao.
   */
  public volatile VideoDao videoDao;

  /**
   * Null until compilationDao() first runs. It is volatile for the same reason as paperDao.
   */
  public volatile CompilationDao compilationDao;

  /**
   * Builds the delegate and its RoomOpenHelper first, then checks the context, then asks the
   * configured factory for the helper that will call back into that RoomOpenHelper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The integer given to the delegate is the schema version that Room compares with the version
    // stored in the file. Changing the schema means raising it and updating both the CREATE
    // statements and onValidateSchema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20210520) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table here keys on paperType together with its own id, so one id can appear once
        // per paperType. Each column list must stay in step with the description built for that
        // table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `papers` (`paperId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT, `annotation` TEXT, `body` TEXT NOT NULL, `publicationTime` TEXT, `modificationTime` TEXT, `author` TEXT, `videoUrl` TEXT, `videoId` TEXT, `trash` INTEGER, `compilation` INTEGER, `sharingUrl` TEXT, `isFavorite` INTEGER, `videoRelationId` INTEGER, `paperType` INTEGER NOT NULL, `images` TEXT, `resource_id` INTEGER, `resource_ramblerId` INTEGER, `resource_title` TEXT, `resource_url` TEXT, `types_clusterType` TEXT, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImage` TEXT, PRIMARY KEY(`paperId`, `paperType`))");
        // Videos use the same (id, paperType) key pattern as papers. Only id, url and paperType
        // are NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `image` TEXT, `title` TEXT, `description` TEXT, `resource` TEXT, `resourceUrl` TEXT, `duration` INTEGER, `views` INTEGER, `publicationTime` TEXT, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        // Unlike papers, shortTitle and types_clusterType are NOT NULL in this table. An insert
        // that leaves either one null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compilations` (`compilationId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `annotation` TEXT, `paperType` INTEGER NOT NULL, `images` TEXT, `types_clusterType` TEXT NOT NULL, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImage` TEXT, PRIMARY KEY(`compilationId`, `paperType`))");
        // The three-part key lets the same paper and compilation pair be linked once per
        // paperType. There is no REFERENCES clause, so SQLite does not check these ids against the
        // papers or compilations tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paper_compilations_cross_ref` (`paperId` INTEGER NOT NULL, `compilationId` INTEGER NOT NULL, `paperType` INTEGER NOT NULL, PRIMARY KEY(`paperId`, `compilationId`, `paperType`))");
        // The primary key starts with paperId, so it cannot serve lookups by compilationId alone.
        // This separate non-unique index covers those.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_paper_compilations_cross_ref_compilationId` ON `paper_compilations_cross_ref` (`compilationId`)");
        // Holds a single row with id 42. The INSERT OR REPLACE below overwrites that row instead
        // of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first string passed with this object to the RoomOpenHelper
        // constructor below; both are separate literals, and nothing but this keeps them in step.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '790b32e8f35e095416c2270ab4853fe0')");
      }

      // Drops the data tables so that createAllTables can rebuild them. The delegate then
      // null-checks any registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This drops the same four tables that createAllTables() creates; room_master_table is left as it is.
        _db.execSQL("DROP TABLE IF EXISTS `papers`");
        _db.execSQL("DROP TABLE IF EXISTS `videos`");
        _db.execSQL("DROP TABLE IF EXISTS `compilations`");
        _db.execSQL("DROP TABLE IF EXISTS `paper_compilations_cross_ref`");
        // This runs after the four drops. When mCallbacks is null, no callback is checked at all.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop starts, so the loop walks the list as it was at
          // that moment.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // callbacks have no work to do here; they are only required to be non-null
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a newly created file. Its only work is the same null check
      // on each registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // callbacks have no work to do here; they are only required to be non-null
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called each time the database is opened. The handle saved here is the one the rest of the
      // database class works with.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and internalInitInvalidationTracker(_db) is called before any
        // callback in mCallbacks receives it. When mCallbacks
        // is null, only those first two steps run.
        AppDatabase_Impl.this.mDatabase = _db;
        // Starts the invalidation tracker on this handle. A callback that writes in onOpen is
        // therefore already tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each callback gets the same handle, in list order.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so that a migration can change tables freely.
        // None of the tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the four tables in a fixed order. The first one that differs returns a failure
      // naming that table with the expected and found descriptions, and the tables after it are
      // not checked. The method returns true only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 30 equals the number of columns added below. Each entry must mirror the
        // CREATE TABLE in createAllTables(): true where the column is NOT NULL, 1 or 2 for its place in PRIMARY
        // KEY(paperId, paperType), and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPapers = new HashMap<String, TableInfo.Column>(30);
        // The arguments are the column name, the declared type, NOT NULL, the position in the
        // primary key, the default value and a final 1. That final value is the same for every
        // column in this method. The default is null because no CREATE statement uses DEFAULT.
        _columnsPapers.put("paperId", new TableInfo.Column("paperId", "INTEGER", true, 1, null, 1));
        _columnsPapers.put("ramblerId", new TableInfo.Column("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPapers.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
        _columnsPapers.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsPapers.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        _columnsPapers.put("publicationTime", new TableInfo.Column("publicationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("modificationTime", new TableInfo.Column("modificationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, 1));
        _columnsPapers.put("trash", new TableInfo.Column("trash", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("compilation", new TableInfo.Column("compilation", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("sharingUrl", new TableInfo.Column("sharingUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("videoRelationId", new TableInfo.Column("videoRelationId", "INTEGER", false, 0, null, 1));
        // Position 2 places paperType second in PRIMARY KEY(paperId, paperType). If the key order
        // in createAllTables is swapped, this check fails.
        _columnsPapers.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        _columnsPapers.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_ramblerId", new TableInfo.Column("resource_ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_title", new TableInfo.Column("resource_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_clusterType", new TableInfo.Column("types_clusterType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_displayType", new TableInfo.Column("types_displayType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_quote", new TableInfo.Column("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_author", new TableInfo.Column("types_info_author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorRole", new TableInfo.Column("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_value", new TableInfo.Column("types_info_value", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_title", new TableInfo.Column("types_info_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorImage", new TableInfo.Column("types_info_authorImage", "TEXT", false, 0, null, 1));
        // These sets are empty because papers has no foreign keys or indices. Adding either to the
        // CREATE statement means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPapers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPapers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPapers = new TableInfo("papers", _columnsPapers, _foreignKeysPapers, _indicesPapers);
        // Reads the schema of the actual file. A missing table or any differing column, key
        // position or index makes equals return false.
        final TableInfo _existingPapers = TableInfo.read(_db, "papers");
        if (!_infoPapers.equals(_existingPapers)) {
          // The message pairs the table name with the expected and found descriptions, so a
          // mismatch shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "papers(ru.rambler.core.data.source.db.entity.PaperEntity).\n"
                  + " Expected:\n" + _infoPapers + "\n"
                  + " Found:\n" + _existingPapers);
        }
        // The capacity of 11 matches the eleven video columns below. Here id is key position 1 and
        // paperType is key position 2.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(11);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideos.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", false, 0, null, 1));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("views", new TableInfo.Column("views", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("publicationTime", new TableInfo.Column("publicationTime", "TEXT", false, 0, null, 1));
        // paperType is NOT NULL and second in the key, the same as in papers.
        _columnsVideos.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(ru.rambler.core.data.source.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // The capacity of 15 matches the fifteen compilation columns. Here shortTitle and
        // types_clusterType are marked true, unlike the same names in papers.
        final HashMap<String, TableInfo.Column> _columnsCompilations = new HashMap<String, TableInfo.Column>(15);
        _columnsCompilations.put("compilationId", new TableInfo.Column("compilationId", "INTEGER", true, 1, null, 1));
        _columnsCompilations.put("ramblerId", new TableInfo.Column("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsCompilations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        _columnsCompilations.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_clusterType", new TableInfo.Column("types_clusterType", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("types_displayType", new TableInfo.Column("types_displayType", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_quote", new TableInfo.Column("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_author", new TableInfo.Column("types_info_author", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_authorRole", new TableInfo.Column("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_value", new TableInfo.Column("types_info_value", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_title", new TableInfo.Column("types_info_title", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_authorImage", new TableInfo.Column("types_info_authorImage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompilations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompilations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompilations = new TableInfo("compilations", _columnsCompilations, _foreignKeysCompilations, _indicesCompilations);
        final TableInfo _existingCompilations = TableInfo.read(_db, "compilations");
        if (!_infoCompilations.equals(_existingCompilations)) {
          return new RoomOpenHelper.ValidationResult(false, "compilations(ru.rambler.core.data.source.db.entity.CompilationEntity).\n"
                  + " Expected:\n" + _infoCompilations + "\n"
                  + " Found:\n" + _existingCompilations);
        }
        // All three columns are NOT NULL. Their key positions 1, 2 and 3 follow PRIMARY
        // KEY(paperId, compilationId, paperType).
        final HashMap<String, TableInfo.Column> _columnsPaperCompilationsCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsPaperCompilationsCrossRef.put("paperId", new TableInfo.Column("paperId", "INTEGER", true, 1, null, 1));
        _columnsPaperCompilationsCrossRef.put("compilationId", new TableInfo.Column("compilationId", "INTEGER", true, 2, null, 1));
        _columnsPaperCompilationsCrossRef.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperCompilationsCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        // The single index must keep the name and the one column used by the CREATE INDEX in createAllTables().
        // The false flag matches its being created without UNIQUE.
        final HashSet<TableInfo.Index> _indicesPaperCompilationsCrossRef = new HashSet<TableInfo.Index>(1);
        // The index is declared with one column, compilationId, in a single-element list. Adding a
        // column to the CREATE INDEX requires adding it here as well.
        _indicesPaperCompilationsCrossRef.add(new TableInfo.Index("index_paper_compilations_cross_ref_compilationId", false, Arrays.<String>asList("compilationId")));
        final TableInfo _infoPaperCompilationsCrossRef = new TableInfo("paper_compilations_cross_ref", _columnsPaperCompilationsCrossRef, _foreignKeysPaperCompilationsCrossRef, _indicesPaperCompilationsCrossRef);
        final TableInfo _existingPaperCompilationsCrossRef = TableInfo.read(_db, "paper_compilations_cross_ref");
        if (!_infoPaperCompilationsCrossRef.equals(_existingPaperCompilationsCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "paper_compilations_cross_ref(ru.rambler.core.data.source.db.entity.crossref.PaperCompilationsCrossRefEntity).\n"
                  + " Expected:\n" + _infoPaperCompilationsCrossRef + "\n"
                  + " Found:\n" + _existingPaperCompilationsCrossRef);
        }
        // Reached only when all four tables matched, so the open can go on with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "790b32e8f35e095416c2270ab4853fe0", "d3e589c5c64316a1c056bdf3bcc3ecc3");
    // Both values are taken from the configuration unchanged. The name is passed to the builder as
    // it is, even when it is null.
    final Context _context = config.context;
    final String _name = config.name;
    // A null context fails here with IllegalArgumentException, before _sqliteConfig is built or
    // config.sqliteOpenHelperFactory is asked for a helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Registering the RoomOpenHelper as the callback is what makes the delegate's create, open and
    // migration hooks run when the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The factory from the configuration decides which concrete helper is returned. This method
    // only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or database views exist here, so both maps start with capacity 0 and
    // stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so both maps stay empty. The four names are exactly
    // the tables created in createAllTables().
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "papers","videos","compilations","paper_compilations_cross_ref");
  }

  /**
   * Lists, for each DAO interface, the type converter classes it needs.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the three DAOs maps to an empty list because none of them declares a required type
    // converter.
    _typeConvertersMap.put(PaperDao.class, Collections.emptyList());
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(CompilationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Empties the four tables in one transaction (RoomDatabase requires it of the generated class).
   */
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread before any database work starts.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the delegate's create or
    // open hooks before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // With no foreign keys between the tables, the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `papers`");
      _db.execSQL("DELETE FROM `videos`");
      _db.execSQL("DELETE FROM `compilations`");
      _db.execSQL("DELETE FROM `paper_compilations_cross_ref`");
      // This marks the transaction to be committed. If any DELETE throws first, this line is
      // skipped and endTransaction rolls back all four deletes together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The first check is unlocked and returns at once once the field is set. Only the first callers
   * take the lock on this object.
   */
  @Override
  public PaperDao paperDao() {
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        // This check is repeated under the lock. If two threads both saw null, the second to enter
        // finds the instance the first one built, so only one PaperDaoImpl is ever created.
        if(paperDao == null) {
          paperDao = new PaperDaoImpl(this);
        }
        return paperDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // This uses the same locking as paperDao: one VideoDaoImpl is built on first use and then
    // reused.
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        // The same repeated check under the lock as in paperDao keeps VideoDaoImpl to a single
        // instance.
        if(videoDao == null) {
          videoDao = new VideoDaoImpl(this);
        }
        return videoDao;
      }
    }
  }

  @Override
  public CompilationDao compilationDao() {
    // This uses the same locking as paperDao: one CompilationDaoImpl is built on first use and
    // then reused.
    if (compilationDao != null) {
      return compilationDao;
    } else {
      synchronized(this) {
        // The same repeated check under the lock keeps CompilationDaoImpl to a single instance.
        if(compilationDao == null) {
          compilationDao = new CompilationDaoImpl(this);
        }
        return compilationDao;
      }
    }
  }
}
