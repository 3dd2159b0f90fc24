package ru.rambler.media_app.data.source.db;

import android.content.Context;

import androidx.room.h_2;

import d1.o_2;

import dao.ImageDao;
import dao.ImageDao_Impl;
import dao.PaperDao;
import dao.PaperDao_Impl;
import dao.StoryImageDao;
import dao.StoryImageDao_Impl;
import dao.VideoDao;
import dao.VideoDao_Impl;

import f1.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Generated database with four tables, each keyed by a composite (id, paperType) primary key, so
 * one id may appear once per paperType.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile PaperDao paperDao;

  public volatile VideoDao videoDao;

  public volatile ImageDao imageDao;

  public volatile StoryImageDao storyImageDao;

  @Override
  public o_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must list every table created in a(); a table added there but missing here
    // is left out of this set.
    return new o_2(this, _shadowTablesMap, _viewTables, "papers","videos","images","story_images");
  }

  @Override
  public g1.c_2 e(androidx.room.a_2 configuration) {
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(20210819) {
      @Override
      public void a(g1.a_2 _db) {
        // The composite key lets (paperId 5, paperType 1) and (5, 2) coexist, while a second (5,
        // 1) row conflicts. Column names, types, NOT NULL flags and key order must stay identical
        // to the description built in g(), or the check there fails.
        _db.q("CREATE TABLE IF NOT EXISTS `papers` (`paperId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT, `annotation` TEXT, `body` TEXT NOT NULL, `publicationTime` TEXT, `modificationTime` TEXT, `author` TEXT, `videoUrl` TEXT, `videoId` TEXT, `trash` INTEGER, `compilation` INTEGER, `compilationCount` INTEGER, `sharingUrl` TEXT, `isFavorite` INTEGER, `videoRelationId` INTEGER, `paperType` INTEGER NOT NULL, `order` INTEGER NOT NULL, `resource_id` INTEGER, `resource_ramblerId` INTEGER, `resource_title` TEXT, `resource_url` TEXT, `types_paperType` TEXT, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImageId` INTEGER, `types_info_paperId` INTEGER, PRIMARY KEY(`paperId`, `paperType`))");
        _db.q("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `image` TEXT, `title` TEXT, `description` TEXT, `resource` TEXT, `resourceUrl` TEXT, `duration` INTEGER, `views` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        _db.q("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `ramblerId` INTEGER, `url` TEXT NOT NULL, `background` TEXT NOT NULL, `description` TEXT, `title` TEXT, `sourceAlias` TEXT, `sourceUrl` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `imageType` TEXT, `cropAnnouncement` TEXT, `parentId` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        _db.q("CREATE TABLE IF NOT EXISTS `story_images` (`imageId` INTEGER NOT NULL, `cropStories` TEXT, `index` INTEGER, `parentId` INTEGER, `paperType` INTEGER NOT NULL, PRIMARY KEY(`imageId`, `paperType`))");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row. This hash must equal the
        // first string passed to h_2 after the callback, or the two disagree.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238d9785fc6828b13a8b06a63a0a9e02')");
      }

      @Override
      public void b(g1.a_2 _db) {
        // Drops exactly the four tables created in a(); keep both lists in step when tables
        // change.
        _db.q("DROP TABLE IF EXISTS `papers`");
        _db.q("DROP TABLE IF EXISTS `videos`");
        _db.q("DROP TABLE IF EXISTS `images`");
        _db.q("DROP TABLE IF EXISTS `story_images`");
        // Registered callbacks are only checked for null here.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(g1.a_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(g1.a_2 _db) {
        // The field is set first, then l runs, then each registered callback receives the same
        // handle in list order.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.l(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(g1.a_2 _db) {
        f1.c_2.a(_db);
      }

      @Override
      public h_2.b_2 g(g1.a_2 _db) {
        // Builds the expected shape of each table and compares it with the one read from the
        // database. The first mismatch returns false with a message naming the table, the expected
        // shape and the found shape, and later tables are not checked. Capacity 32 equals the
        // number of papers columns.
        final HashMap<String, f_2.a_2> _columnsPapers = new HashMap<String, f_2.a_2>(32);
        // The third argument is true exactly for NOT NULL columns. The fourth is the position in
        // the primary key: paperId 1 and paperType 2, matching PRIMARY KEY(`paperId`,
        // `paperType`); other columns are 0.
        _columnsPapers.put("paperId", new f_2.a_2("paperId", "INTEGER", true, 1, null, 1));
        _columnsPapers.put("ramblerId", new f_2.a_2("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsPapers.put("shortTitle", new f_2.a_2("shortTitle", "TEXT", false, 0, null, 1));
        _columnsPapers.put("annotation", new f_2.a_2("annotation", "TEXT", false, 0, null, 1));
        _columnsPapers.put("body", new f_2.a_2("body", "TEXT", true, 0, null, 1));
        _columnsPapers.put("publicationTime", new f_2.a_2("publicationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("modificationTime", new f_2.a_2("modificationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("author", new f_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoUrl", new f_2.a_2("videoUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoId", new f_2.a_2("videoId", "TEXT", false, 0, null, 1));
        _columnsPapers.put("trash", new f_2.a_2("trash", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("compilation", new f_2.a_2("compilation", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("compilationCount", new f_2.a_2("compilationCount", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("sharingUrl", new f_2.a_2("sharingUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("isFavorite", new f_2.a_2("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("videoRelationId", new f_2.a_2("videoRelationId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("paperType", new f_2.a_2("paperType", "INTEGER", true, 2, null, 1));
        _columnsPapers.put("order", new f_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsPapers.put("resource_id", new f_2.a_2("resource_id", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_ramblerId", new f_2.a_2("resource_ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_title", new f_2.a_2("resource_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_url", new f_2.a_2("resource_url", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_paperType", new f_2.a_2("types_paperType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_displayType", new f_2.a_2("types_displayType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_quote", new f_2.a_2("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_author", new f_2.a_2("types_info_author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorRole", new f_2.a_2("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_value", new f_2.a_2("types_info_value", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_title", new f_2.a_2("types_info_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorImageId", new f_2.a_2("types_info_authorImageId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("types_info_paperId", new f_2.a_2("types_info_paperId", "INTEGER", false, 0, null, 1));
        // Empty sets mean the table must have no foreign keys or indices; adding one in the CREATE
        // statement without adding it here fails the check.
        final HashSet<f_2.b_2> _foreignKeysPapers = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesPapers = new HashSet<f_2.d_2>(0);
        final f_2 _infoPapers = new f_2("papers", _columnsPapers, _foreignKeysPapers, _indicesPapers);
        final f_2 _existingPapers = f_2.a(_db, "papers");
        // Any difference in columns, keys or indices makes this false and ends validation here.
        if (!_infoPapers.equals(_existingPapers)) {
          return new h_2.b_2(false, "papers(ru.rambler.media_app.data.entity.PaperEntity).\n"
                  + " Expected:\n" + _infoPapers + "\n"
                  + " Found:\n" + _existingPapers);
        }
        // Capacity 10 equals the videos column count; id is key position 1 and paperType position
        // 2.
        final HashMap<String, f_2.a_2> _columnsVideos = new HashMap<String, f_2.a_2>(10);
        _columnsVideos.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVideos.put("url", new f_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("image", new f_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsVideos.put("title", new f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("description", new f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resource", new f_2.a_2("resource", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resourceUrl", new f_2.a_2("resourceUrl", "TEXT", false, 0, null, 1));
        _columnsVideos.put("duration", new f_2.a_2("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("views", new f_2.a_2("views", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("paperType", new f_2.a_2("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<f_2.b_2> _foreignKeysVideos = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesVideos = new HashSet<f_2.d_2>(0);
        final f_2 _infoVideos = new f_2("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final f_2 _existingVideos = f_2.a(_db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new h_2.b_2(false, "videos(ru.rambler.media_app.data.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Capacity 14 equals the images column count; width and height are NOT NULL here and in
        // the CREATE statement.
        final HashMap<String, f_2.a_2> _columnsImages = new HashMap<String, f_2.a_2>(14);
        _columnsImages.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsImages.put("ramblerId", new f_2.a_2("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsImages.put("url", new f_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsImages.put("background", new f_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsImages.put("description", new f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsImages.put("title", new f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsImages.put("sourceAlias", new f_2.a_2("sourceAlias", "TEXT", false, 0, null, 1));
        _columnsImages.put("sourceUrl", new f_2.a_2("sourceUrl", "TEXT", false, 0, null, 1));
        _columnsImages.put("width", new f_2.a_2("width", "INTEGER", true, 0, null, 1));
        _columnsImages.put("height", new f_2.a_2("height", "INTEGER", true, 0, null, 1));
        _columnsImages.put("imageType", new f_2.a_2("imageType", "TEXT", false, 0, null, 1));
        _columnsImages.put("cropAnnouncement", new f_2.a_2("cropAnnouncement", "TEXT", false, 0, null, 1));
        _columnsImages.put("parentId", new f_2.a_2("parentId", "INTEGER", false, 0, null, 1));
        _columnsImages.put("paperType", new f_2.a_2("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<f_2.b_2> _foreignKeysImages = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesImages = new HashSet<f_2.d_2>(0);
        final f_2 _infoImages = new f_2("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final f_2 _existingImages = f_2.a(_db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new h_2.b_2(false, "images(ru.rambler.media_app.data.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // Capacity 5 equals the story_images column count; imageId is key position 1 and paperType
        // position 2.
        final HashMap<String, f_2.a_2> _columnsStoryImages = new HashMap<String, f_2.a_2>(5);
        _columnsStoryImages.put("imageId", new f_2.a_2("imageId", "INTEGER", true, 1, null, 1));
        _columnsStoryImages.put("cropStories", new f_2.a_2("cropStories", "TEXT", false, 0, null, 1));
        _columnsStoryImages.put("index", new f_2.a_2("index", "INTEGER", false, 0, null, 1));
        _columnsStoryImages.put("parentId", new f_2.a_2("parentId", "INTEGER", false, 0, null, 1));
        _columnsStoryImages.put("paperType", new f_2.a_2("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<f_2.b_2> _foreignKeysStoryImages = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesStoryImages = new HashSet<f_2.d_2>(0);
        final f_2 _infoStoryImages = new f_2("story_images", _columnsStoryImages, _foreignKeysStoryImages, _indicesStoryImages);
        final f_2 _existingStoryImages = f_2.a(_db, "story_images");
        if (!_infoStoryImages.equals(_existingStoryImages)) {
          return new h_2.b_2(false, "story_images(ru.rambler.media_app.data.entity.StoryImageEntity).\n"
                  + " Expected:\n" + _infoStoryImages + "\n"
                  + " Found:\n" + _existingStoryImages);
        }
        // Reached only when all four tables matched their expected shapes.
        return new h_2.b_2(true, null);
      }

      @Override
      public void e(g1.a_2 _db) {
      }
    }, "238d9785fc6828b13a8b06a63a0a9e02", "b5f2cd136d66f8f27c06e2bed090fc67");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here, before any helper is built; the name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g1.c_2.b_2 _sqliteConfig = new g1.c_2.b_2(_context, _name, _openCallback, false);
    final g1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<e1.b_2> f(Map<Class<? extends e1.a_2>, e1.a_2> autoMigrationSpecs) {
    // No automatic migrations; Arrays.asList() with no arguments gives an empty fixed-size list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends e1.a_2>> g() {
    // Returns a new empty set on every call.
    return new HashSet<Class<? extends e1.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    // Every DAO maps to an empty list, so none uses a type converter. A new DAO needs an entry
    // here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StoryImageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PaperDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PaperDao getPaperDao() {
    // Double-checked lazy creation: the volatile field lets the fast path skip the lock, and the
    // second null check under the lock ensures at most one PaperDao_Impl per database instance.
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        if(paperDao == null) {
          paperDao = new PaperDao_Impl(this);
        }
        return paperDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    // Same double-checked pattern as getPaperDao: at most one VideoDao_Impl per instance.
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

  @Override
  public ImageDao getImageDao() {
    // Same double-checked pattern: at most one ImageDao_Impl per instance.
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

  @Override
  public StoryImageDao getStoryImageDao() {
    // Same double-checked pattern: at most one StoryImageDao_Impl per instance.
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
