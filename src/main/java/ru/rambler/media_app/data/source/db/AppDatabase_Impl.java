/*
 * Builds, checks and opens the SQLite schema behind AppDatabase, and hands out its four
 * data-access objects. createOpenHelper wraps a RoomOpenHelper whose delegate creates the papers,
 * videos, images and story_images tables and the room_master_table row. The delegate also compares
 * each live table with an expected TableInfo, and on open it stores the handle and starts
 * invalidation tracking. createInvalidationTracker names the same four tables so that change
 * notifications cover them. Each DAO getter builds its implementation once per database instance,
 * using double-checked locking on this over a volatile field.
 */
package ru.rambler.media_app.data.source.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ImageDao;
import dao.ImageDao_Impl;
import dao.PaperDao;
import dao.PaperDao_Impl;
import dao.StoryImageDao;
import dao.StoryImageDao_Impl;
import dao.VideoDao;
import dao.VideoDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until getPaperDao first runs. It is volatile so that a thread reading it outside the lock
   * sees either null or a fully constructed instance published by another thread.
   */
  public volatile PaperDao paperDao;

  /**
   * Cached the same way as paperDao and filled only by getVideoDao.
   */
  public volatile VideoDao videoDao;

  /**
   * Cached the same way as paperDao and filled only by getImageDao.
   */
  public volatile ImageDao imageDao;

  /**
   * Cached the same way as paperDao and filled only by getStoryImageDao.
   */
  public volatile StoryImageDao storyImageDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no shadow-table mappings and no views, so
    // only the directly named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must list every table created in createAllTables(); a table added there but missing here
    // is left out of this set.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "papers","videos","images","story_images");
  }

  /**
   * Assembles the open helper: the delegate supplies the create, drop, open and validate steps
   * together with the schema version, and the configured factory then builds the concrete helper
   * around that callback.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // After the delegate, the first string is the identity hash expected in room_master_table and
    // the second is a legacy hash that RoomOpenHelper also accepts; a stored hash matching neither
    // fails the open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20210819) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets (paperId 5, paperType 1) and (5, 2) coexist, while a second (5,
        // 1) row conflicts. Column names, types, NOT NULL flags and key order must stay identical
        // to the description built in onValidateSchema(), or the check there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `papers` (`paperId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT, `annotation` TEXT, `body` TEXT NOT NULL, `publicationTime` TEXT, `modificationTime` TEXT, `author` TEXT, `videoUrl` TEXT, `videoId` TEXT, `trash` INTEGER, `compilation` INTEGER, `compilationCount` INTEGER, `sharingUrl` TEXT, `isFavorite` INTEGER, `videoRelationId` INTEGER, `paperType` INTEGER NOT NULL, `order` INTEGER NOT NULL, `resource_id` INTEGER, `resource_ramblerId` INTEGER, `resource_title` TEXT, `resource_url` TEXT, `types_paperType` TEXT, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImageId` INTEGER, `types_info_paperId` INTEGER, PRIMARY KEY(`paperId`, `paperType`))");
        // Uses the same composite-key rule as papers, so an id may repeat only with a different
        // paperType; url is the only NOT NULL text column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `image` TEXT, `title` TEXT, `description` TEXT, `resource` TEXT, `resourceUrl` TEXT, `duration` INTEGER, `views` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        // Besides the key, url, background, width and height are NOT NULL, so inserting an image
        // without dimensions fails. No foreign key is declared, so parentId values are not checked
        // against any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `ramblerId` INTEGER, `url` TEXT NOT NULL, `background` TEXT NOT NULL, `description` TEXT, `title` TEXT, `sourceAlias` TEXT, `sourceUrl` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `imageType` TEXT, `cropAnnouncement` TEXT, `parentId` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        // The index column is backquoted because INDEX is an SQL keyword, and `order` in papers is
        // quoted for the same reason; removing the quotes would make the statement fail to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_images` (`imageId` INTEGER NOT NULL, `cropStories` TEXT, `index` INTEGER, `parentId` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`imageId`, `paperType`))");
        // This is the bookkeeping table whose identity hash RoomOpenHelper reads on later opens to
        // detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row. This hash must equal the
        // first string passed to RoomOpenHelper after the callback, or the two disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238d9785fc6828b13a8b06a63a0a9e02')");
      }

      // RoomOpenHelper calls this on a destructive migration path, after which createAllTables
      // rebuilds the schema from empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops exactly the four tables created in createAllTables(); keep both lists in step when tables
        // change.
        _db.execSQL("DROP TABLE IF EXISTS `papers`");
        _db.execSQL("DROP TABLE IF EXISTS `videos`");
        _db.execSQL("DROP TABLE IF EXISTS `images`");
        _db.execSQL("DROP TABLE IF EXISTS `story_images`");
        // Registered callbacks are only checked for null here.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs once, when the database file is first created and createAllTables has just finished.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs on every successful open, after any create or migrate step and after schema
      // validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is set first, then internalInitInvalidationTracker runs, then each registered callback receives the same
        // handle in list order.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up invalidation tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers learn of writes to them.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before migrations run; none of the tables created in this
        // schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in a fixed order and returns on the first mismatch, so a broken papers
      // table hides any later problem in videos, images or story_images.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 32 equals the number of papers columns put below.
        final HashMap<String, TableInfo.Column> _columnsPapers = new HashMap<String, TableInfo.Column>(32);
        // The arguments are name, type affinity, NOT NULL, 1-based position in the primary key (0
        // when the column is not in the key), default value and creation source. paperId is key
        // position 1, matching PRIMARY KEY(paperId, paperType).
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
        _columnsPapers.put("compilationCount", new TableInfo.Column("compilationCount", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("sharingUrl", new TableInfo.Column("sharingUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("videoRelationId", new TableInfo.Column("videoRelationId", "INTEGER", false, 0, null, 1));
        // Key position 2 makes paperType the second key column. Swapping its position with
        // paperId's would describe a different key order and fail against the table created above.
        _columnsPapers.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        _columnsPapers.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsPapers.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_ramblerId", new TableInfo.Column("resource_ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_title", new TableInfo.Column("resource_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_paperType", new TableInfo.Column("types_paperType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_displayType", new TableInfo.Column("types_displayType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_quote", new TableInfo.Column("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_author", new TableInfo.Column("types_info_author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorRole", new TableInfo.Column("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_value", new TableInfo.Column("types_info_value", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_title", new TableInfo.Column("types_info_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorImageId", new TableInfo.Column("types_info_authorImageId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("types_info_paperId", new TableInfo.Column("types_info_paperId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPapers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPapers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPapers = new TableInfo("papers", _columnsPapers, _foreignKeysPapers, _indicesPapers);
        // TableInfo.read describes the live table in the same form, and equals compares the two
        // descriptions, so a single differing column type or NOT NULL flag fails the whole table.
        final TableInfo _existingPapers = TableInfo.read(_db, "papers");
        if (!_infoPapers.equals(_existingPapers)) {
          // RoomOpenHelper reports this message when validation fails. It names the table and its
          // entity class and then prints both descriptions, which shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "papers(ru.rambler.media_app.data.entity.PaperEntity).\n"
                  + " Expected:\n" + _infoPapers + "\n"
                  + " Found:\n" + _existingPapers);
        }
        // Capacity 10 matches the ten videos columns; each table repeats the same steps of
        // building the expected description, reading the live one and comparing them.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(10);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideos.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", false, 0, null, 1));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("views", new TableInfo.Column("views", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(ru.rambler.media_app.data.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Capacity 14 matches the fourteen images columns.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(14);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImages.put("ramblerId", new TableInfo.Column("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsImages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsImages.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsImages.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsImages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsImages.put("sourceAlias", new TableInfo.Column("sourceAlias", "TEXT", false, 0, null, 1));
        _columnsImages.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", false, 0, null, 1));
        // width and height are declared NOT NULL here, as in the CREATE statement; changing either
        // side alone breaks validation.
        _columnsImages.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsImages.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsImages.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, 1));
        _columnsImages.put("cropAnnouncement", new TableInfo.Column("cropAnnouncement", "TEXT", false, 0, null, 1));
        _columnsImages.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        _columnsImages.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(ru.rambler.media_app.data.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // Capacity 5 matches the five story_images columns.
        final HashMap<String, TableInfo.Column> _columnsStoryImages = new HashMap<String, TableInfo.Column>(5);
        _columnsStoryImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
        _columnsStoryImages.put("cropStories", new TableInfo.Column("cropStories", "TEXT", false, 0, null, 1));
        // index is nullable, while imageId and paperType, the two key columns, are NOT NULL.
        _columnsStoryImages.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
        _columnsStoryImages.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        _columnsStoryImages.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryImages = new TableInfo("story_images", _columnsStoryImages, _foreignKeysStoryImages, _indicesStoryImages);
        final TableInfo _existingStoryImages = TableInfo.read(_db, "story_images");
        if (!_infoStoryImages.equals(_existingStoryImages)) {
          return new RoomOpenHelper.ValidationResult(false, "story_images(ru.rambler.media_app.data.entity.StoryImageEntity).\n"
                  + " Expected:\n" + _infoStoryImages + "\n"
                  + " Found:\n" + _existingStoryImages);
        }
        // Reached only when all four tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "238d9785fc6828b13a8b06a63a0a9e02", "b5f2cd136d66f8f27c06e2bed090fc67");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the SQLite configuration is built. _name may be null,
    // which SupportSQLiteOpenHelper treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The final false is useNoBackupDirectory, so the database file is not placed in the no-backup
    // directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The factory taken from the configuration chooses the concrete helper; this method supplies
    // only the context, name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined, so the spec map is not read and the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, in line with getAutoMigrations: the builder need supply no spec instances.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of the four requires a type converter instance
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StoryImageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PaperDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the second null
   * check under the lock stops two racing threads from each building a PaperDao_Impl.
   */
  @Override
  public PaperDao getPaperDao() {
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        if(paperDao == null) {
          paperDao = new PaperDao_Impl(this);
        }
        // The return sits inside the lock, so a thread that waited there gets the instance
        // published by the winning thread.
        return paperDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getPaperDao, also locking on this, so the four getters contend
   * on one monitor only while their DAO is first being created.
   */
  @Override
  public VideoDao getVideoDao() {
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new VideoDao_Impl(this);
        }
        return videoDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getPaperDao; the instance is reused for the life of this
   * database object.
   */
  @Override
  public ImageDao getImageDao() {
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new ImageDao_Impl(this);
        }
        return imageDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getPaperDao; StoryImageDao_Impl receives this database, as the
   * other three implementations do.
   */
  @Override
  public StoryImageDao getStoryImageDao() {
    if (storyImageDao != null) {
      return storyImageDao;
    } else {
      synchronized(this) {
        if(storyImageDao == null) {
          storyImageDao = new StoryImageDao_Impl(this);
        }
        return storyImageDao;
      }
    }
  }
}
