package ru.rambler.core.data.source.db;

import android.content.Context;

import app.data.dao.CompilationDaoImpl;
import app.data.dao.PaperDaoImpl;
import app.data.dao.PaperLinkListener;
import app.data.dao.PaperListener;
import app.data.dao.PaperRepository;
import app.data.dao.VideoDaoImpl;

import i0.v.h_2;
import i0.v.j;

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
   * This field is volatile so that the unlocked read in imageDao sees a fully built instance.
   */
  public volatile PaperRepository paperDao;

  public volatile PaperLinkListener compilationDao;

  public volatile PaperListener crossRefDao;

  @Override
  public i0.x.a.c e(i0.v.c config) {
    final j _openHelper = new j(config, new j.a(20210520) {
      @Override
      public void a(i0.x.a.b _db) {
        // Every table here keys on paperType together with its own id, so one id can appear once
        // per paperType. Each column list must stay in step with the description built for that
        // table in g.
        _db.r("CREATE TABLE IF NOT EXISTS `papers` (`paperId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT, `annotation` TEXT, `body` TEXT NOT NULL, `publicationTime` TEXT, `modificationTime` TEXT, `author` TEXT, `videoUrl` TEXT, `videoId` TEXT, `trash` INTEGER, `compilation` INTEGER, `sharingUrl` TEXT, `isFavorite` INTEGER, `videoRelationId` INTEGER, `paperType` INTEGER NOT NULL, `images` TEXT, `resource_id` INTEGER, `resource_ramblerId` INTEGER, `resource_title` TEXT, `resource_url` TEXT, `types_clusterType` TEXT, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImage` TEXT, PRIMARY KEY(`paperId`, `paperType`))");
        _db.r("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `image` TEXT, `title` TEXT, `description` TEXT, `resource` TEXT, `resourceUrl` TEXT, `duration` INTEGER, `views` INTEGER, `publicationTime` TEXT, `paperType` INTEGER NOT NULL, PRIMARY KEY(`id`, `paperType`))");
        _db.r("CREATE TABLE IF NOT EXISTS `compilations` (`compilationId` INTEGER NOT NULL, `ramblerId` INTEGER, `title` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `annotation` TEXT, `paperType` INTEGER NOT NULL, `images` TEXT, `types_clusterType` TEXT NOT NULL, `types_displayType` TEXT, `types_info_quote` TEXT, `types_info_author` TEXT, `types_info_authorRole` TEXT, `types_info_value` TEXT, `types_info_title` TEXT, `types_info_authorImage` TEXT, PRIMARY KEY(`compilationId`, `paperType`))");
        _db.r("CREATE TABLE IF NOT EXISTS `paper_compilations_cross_ref` (`paperId` INTEGER NOT NULL, `compilationId` INTEGER NOT NULL, `paperType` INTEGER NOT NULL, PRIMARY KEY(`paperId`, `compilationId`, `paperType`))");
        _db.r("CREATE INDEX IF NOT EXISTS `index_paper_compilations_cross_ref_compilationId` ON `paper_compilations_cross_ref` (`compilationId`)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first string passed with this object to the j
        // constructor below; both are separate literals, and nothing but this keeps them in step.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '790b32e8f35e095416c2270ab4853fe0')");
      }

      @Override
      public void b(i0.x.a.b _db) {
        // This drops the same four tables that a() creates; room_master_table is left as it is.
        _db.r("DROP TABLE IF EXISTS `papers`");
        _db.r("DROP TABLE IF EXISTS `videos`");
        _db.r("DROP TABLE IF EXISTS `compilations`");
        _db.r("DROP TABLE IF EXISTS `paper_compilations_cross_ref`");
        // This runs after the four drops. When g is null, no callback is checked at all.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // callbacks have no work to do here; they are only required to be non-null
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(i0.x.a.b _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // callbacks have no work to do here; they are only required to be non-null
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(i0.x.a.b _db) {
        // The handle is stored and m(_db) is called before any callback in g receives it. When g
        // is null, only those first two steps run.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.m(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(i0.x.a.b _db) {
      }

      @Override
      public void f(i0.x.a.b _db) {
        i0.v.s.b.a(_db);
      }

      @Override
      public j.b g(i0.x.a.b _db) {
        // The capacity of 30 equals the number of columns added below. Each entry must mirror the
        // CREATE TABLE in a(): true where the column is NOT NULL, 1 or 2 for its place in PRIMARY
        // KEY(paperId, paperType), and 0 for every other column.
        final HashMap<String, i0.v.s.d.a> _columnsPapers = new HashMap<String, i0.v.s.d.a>(30);
        _columnsPapers.put("paperId", new i0.v.s.d.a("paperId", "INTEGER", true, 1, null, 1));
        _columnsPapers.put("ramblerId", new i0.v.s.d.a("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("title", new i0.v.s.d.a("title", "TEXT", true, 0, null, 1));
        _columnsPapers.put("shortTitle", new i0.v.s.d.a("shortTitle", "TEXT", false, 0, null, 1));
        _columnsPapers.put("annotation", new i0.v.s.d.a("annotation", "TEXT", false, 0, null, 1));
        _columnsPapers.put("body", new i0.v.s.d.a("body", "TEXT", true, 0, null, 1));
        _columnsPapers.put("publicationTime", new i0.v.s.d.a("publicationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("modificationTime", new i0.v.s.d.a("modificationTime", "TEXT", false, 0, null, 1));
        _columnsPapers.put("author", new i0.v.s.d.a("author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoUrl", new i0.v.s.d.a("videoUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("videoId", new i0.v.s.d.a("videoId", "TEXT", false, 0, null, 1));
        _columnsPapers.put("trash", new i0.v.s.d.a("trash", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("compilation", new i0.v.s.d.a("compilation", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("sharingUrl", new i0.v.s.d.a("sharingUrl", "TEXT", false, 0, null, 1));
        _columnsPapers.put("isFavorite", new i0.v.s.d.a("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("videoRelationId", new i0.v.s.d.a("videoRelationId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("paperType", new i0.v.s.d.a("paperType", "INTEGER", true, 2, null, 1));
        _columnsPapers.put("images", new i0.v.s.d.a("images", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_id", new i0.v.s.d.a("resource_id", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_ramblerId", new i0.v.s.d.a("resource_ramblerId", "INTEGER", false, 0, null, 1));
        _columnsPapers.put("resource_title", new i0.v.s.d.a("resource_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("resource_url", new i0.v.s.d.a("resource_url", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_clusterType", new i0.v.s.d.a("types_clusterType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_displayType", new i0.v.s.d.a("types_displayType", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_quote", new i0.v.s.d.a("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_author", new i0.v.s.d.a("types_info_author", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorRole", new i0.v.s.d.a("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_value", new i0.v.s.d.a("types_info_value", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_title", new i0.v.s.d.a("types_info_title", "TEXT", false, 0, null, 1));
        _columnsPapers.put("types_info_authorImage", new i0.v.s.d.a("types_info_authorImage", "TEXT", false, 0, null, 1));
        final HashSet<i0.v.s.d.b> _foreignKeysPapers = new HashSet<i0.v.s.d.b>(0);
        final HashSet<i0.v.s.d.d_2> _indicesPapers = new HashSet<i0.v.s.d.d_2>(0);
        final i0.v.s.d _infoPapers = new i0.v.s.d("papers", _columnsPapers, _foreignKeysPapers, _indicesPapers);
        final i0.v.s.d _existingPapers = i0.v.s.d.a(_db, "papers");
        // The tables are compared one at a time, and the first mismatch returns at once, so any
        // later tables go unchecked. The message names the entity and prints both the expected and
        // the found description.
        if (!_infoPapers.equals(_existingPapers)) {
          return new j.b(false, "papers(ru.rambler.core.data.source.db.entity.PaperEntity).\n"
                  + " Expected:\n" + _infoPapers + "\n"
                  + " Found:\n" + _existingPapers);
        }
        // There are eleven columns; id and paperType form the key at positions 1 and 2.
        final HashMap<String, i0.v.s.d.a> _columnsVideos = new HashMap<String, i0.v.s.d.a>(11);
        _columnsVideos.put("id", new i0.v.s.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsVideos.put("url", new i0.v.s.d.a("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("image", new i0.v.s.d.a("image", "TEXT", false, 0, null, 1));
        _columnsVideos.put("title", new i0.v.s.d.a("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("description", new i0.v.s.d.a("description", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resource", new i0.v.s.d.a("resource", "TEXT", false, 0, null, 1));
        _columnsVideos.put("resourceUrl", new i0.v.s.d.a("resourceUrl", "TEXT", false, 0, null, 1));
        _columnsVideos.put("duration", new i0.v.s.d.a("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("views", new i0.v.s.d.a("views", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("publicationTime", new i0.v.s.d.a("publicationTime", "TEXT", false, 0, null, 1));
        _columnsVideos.put("paperType", new i0.v.s.d.a("paperType", "INTEGER", true, 2, null, 1));
        final HashSet<i0.v.s.d.b> _foreignKeysVideos = new HashSet<i0.v.s.d.b>(0);
        final HashSet<i0.v.s.d.d_2> _indicesVideos = new HashSet<i0.v.s.d.d_2>(0);
        final i0.v.s.d _infoVideos = new i0.v.s.d("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final i0.v.s.d _existingVideos = i0.v.s.d.a(_db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new j.b(false, "videos(ru.rambler.core.data.source.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // There are fifteen columns. Unlike in papers, shortTitle here is NOT NULL, and so is
        // types_clusterType, so both flags are true.
        final HashMap<String, i0.v.s.d.a> _columnsCompilations = new HashMap<String, i0.v.s.d.a>(15);
        _columnsCompilations.put("compilationId", new i0.v.s.d.a("compilationId", "INTEGER", true, 1, null, 1));
        _columnsCompilations.put("ramblerId", new i0.v.s.d.a("ramblerId", "INTEGER", false, 0, null, 1));
        _columnsCompilations.put("title", new i0.v.s.d.a("title", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("shortTitle", new i0.v.s.d.a("shortTitle", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("annotation", new i0.v.s.d.a("annotation", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("paperType", new i0.v.s.d.a("paperType", "INTEGER", true, 2, null, 1));
        _columnsCompilations.put("images", new i0.v.s.d.a("images", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_clusterType", new i0.v.s.d.a("types_clusterType", "TEXT", true, 0, null, 1));
        _columnsCompilations.put("types_displayType", new i0.v.s.d.a("types_displayType", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_quote", new i0.v.s.d.a("types_info_quote", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_author", new i0.v.s.d.a("types_info_author", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_authorRole", new i0.v.s.d.a("types_info_authorRole", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_value", new i0.v.s.d.a("types_info_value", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_title", new i0.v.s.d.a("types_info_title", "TEXT", false, 0, null, 1));
        _columnsCompilations.put("types_info_authorImage", new i0.v.s.d.a("types_info_authorImage", "TEXT", false, 0, null, 1));
        final HashSet<i0.v.s.d.b> _foreignKeysCompilations = new HashSet<i0.v.s.d.b>(0);
        final HashSet<i0.v.s.d.d_2> _indicesCompilations = new HashSet<i0.v.s.d.d_2>(0);
        final i0.v.s.d _infoCompilations = new i0.v.s.d("compilations", _columnsCompilations, _foreignKeysCompilations, _indicesCompilations);
        final i0.v.s.d _existingCompilations = i0.v.s.d.a(_db, "compilations");
        if (!_infoCompilations.equals(_existingCompilations)) {
          return new j.b(false, "compilations(ru.rambler.core.data.source.db.entity.CompilationEntity).\n"
                  + " Expected:\n" + _infoCompilations + "\n"
                  + " Found:\n" + _existingCompilations);
        }
        // All three columns make up the key, in the order paperId, compilationId, paperType, which
        // gives positions 1, 2 and 3.
        final HashMap<String, i0.v.s.d.a> _columnsPaperCompilationsCrossRef = new HashMap<String, i0.v.s.d.a>(3);
        _columnsPaperCompilationsCrossRef.put("paperId", new i0.v.s.d.a("paperId", "INTEGER", true, 1, null, 1));
        _columnsPaperCompilationsCrossRef.put("compilationId", new i0.v.s.d.a("compilationId", "INTEGER", true, 2, null, 1));
        _columnsPaperCompilationsCrossRef.put("paperType", new i0.v.s.d.a("paperType", "INTEGER", true, 3, null, 1));
        final HashSet<i0.v.s.d.b> _foreignKeysPaperCompilationsCrossRef = new HashSet<i0.v.s.d.b>(0);
        // The single index must keep the name and the one column used by the CREATE INDEX in a().
        // The false flag matches its being created without UNIQUE.
        final HashSet<i0.v.s.d.d_2> _indicesPaperCompilationsCrossRef = new HashSet<i0.v.s.d.d_2>(1);
        _indicesPaperCompilationsCrossRef.add(new i0.v.s.d.d_2("index_paper_compilations_cross_ref_compilationId", false, Arrays.<String>asList("compilationId")));
        final i0.v.s.d _infoPaperCompilationsCrossRef = new i0.v.s.d("paper_compilations_cross_ref", _columnsPaperCompilationsCrossRef, _foreignKeysPaperCompilationsCrossRef, _indicesPaperCompilationsCrossRef);
        final i0.v.s.d _existingPaperCompilationsCrossRef = i0.v.s.d.a(_db, "paper_compilations_cross_ref");
        if (!_infoPaperCompilationsCrossRef.equals(_existingPaperCompilationsCrossRef)) {
          return new j.b(false, "paper_compilations_cross_ref(ru.rambler.core.data.source.db.entity.crossref.PaperCompilationsCrossRefEntity).\n"
                  + " Expected:\n" + _infoPaperCompilationsCrossRef + "\n"
                  + " Found:\n" + _existingPaperCompilationsCrossRef);
        }
        // This is reached only when all four tables match.
        return new j.b(true, null);
      }
    }, "790b32e8f35e095416c2270ab4853fe0", "d3e589c5c64316a1c056bdf3bcc3ecc3");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here with IllegalArgumentException, before _sqliteConfig is built or
    // config.a is asked for a helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i0.x.a.c.b _sqliteConfig = new i0.x.a.c.b(_context, _name, _openHelper, false);
    final i0.x.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so both maps stay empty. The four names are exactly
    // the tables created in a().
    return new h_2(this, _shadowTablesMap, _viewTables, "papers","videos","compilations","paper_compilations_cross_ref");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // All three DAO types map to empty lists.
    _typeConvertersMap.put(PaperRepository.class, Collections.emptyList());
    _typeConvertersMap.put(PaperLinkListener.class, Collections.emptyList());
    _typeConvertersMap.put(PaperListener.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends i0.v.r.a>> h() {
    final HashSet<Class<? extends i0.v.r.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends i0.v.r.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<i0.v.r.b> g() {
    // A zero-length array gives an empty list, and Arrays.asList keeps that list fixed-size, so
    // callers cannot add to it.
    final List<i0.v.r.b> _autoMigrations = Arrays.asList(new i0.v.r.b[0]);
    return _autoMigrations;
  }

  @Override
  public PaperRepository imageDao() {
    // Once the field is set, the volatile read skips the lock. The second check inside the lock
    // makes concurrent first calls share a single PaperDaoImpl.
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        if(paperDao == null) {
          paperDao = new PaperDaoImpl(this);
        }
        return paperDao;
      }
    }
  }

  @Override
  public PaperLinkListener entryDao() {
    // This uses the same locking as imageDao: one VideoDaoImpl is built on first use and then
    // reused.
    if (compilationDao != null) {
      return compilationDao;
    } else {
      synchronized(this) {
        if(compilationDao == null) {
          compilationDao = new VideoDaoImpl(this);
        }
        return compilationDao;
      }
    }
  }

  @Override
  public PaperListener pageDao() {
    // This uses the same locking as imageDao: one CompilationDaoImpl is built on first use and
    // then reused.
    if (crossRefDao != null) {
      return crossRefDao;
    } else {
      synchronized(this) {
        if(crossRefDao == null) {
          crossRefDao = new CompilationDaoImpl(this);
        }
        return crossRefDao;
      }
    }
  }
}
