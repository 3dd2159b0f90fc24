/*
 * Maps Paper objects to rows of the papers table and back, and keeps paper-to-compilation links in
 * paper_compilations_cross_ref. Writes go through two insert-or-replace adapters and four reusable
 * delete statements, all built once in the constructor. On insert, the nested resource,
 * cluster-type and info values are flattened into prefixed columns, and the three converter fields
 * turn enums, image lists and the author image into storable values. Reads rebuild those nested
 * objects column by column, and a group whose columns are all NULL comes back as a null object.
 * fetchCompilations collects paper ids from its cursor, lets loadCompilations fill one list per id
 * from a join, then pairs the first paper row with its list, while the two observe methods return
 * only rows whose isFavorite column is 1.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import app.paper.converter.ImageConverter;
import app.paper.converter.ImageListConverter;
import app.paper.converter.PaperType;
import app.paper.converter.PaperTypeConverter;
import app.paper.model.Paper;
import app.paper.model.PaperCollection;
import app.paper.model.compilation.CompilationsResponse;
import app.paper.model.crossref.PaperCompilationCrossRef;
import app.paper.model.media.ClusterTypes;
import app.paper.model.media.ImageModel;
import app.paper.model.media.InfoModel;
import app.paper.model.media.PaperResource;

/**
 * Stores papers and their links to compilations. Each write and delete calls database.beginTransaction() before
 * its try block, reaches database.setTransactionSuccessful() only when the work completed without throwing, and runs
 * database.endTransaction() in a finally block in every case.
 */
public final class PaperDaoImpl implements PaperDao {
    /**
     * Turns a PaperType into the int stored in every paperType column, and back again. The insert
     * adapters, the delete binds and every read path all use this single instance, so the stored
     * numbers stay the same everywhere.
     */
    public final PaperTypeConverter paperTypeConverter = new PaperTypeConverter();
    /**
     * Serialises a paper's or compilation's image list to the string kept in the images column. On
     * read, fromJson receives null whenever that column is NULL.
     */
    public final ImageListConverter imagesConverter = new ImageListConverter();
    /**
     * Converts infoModel.authorImage to and from the string kept in types_info_authorImage, both
     * for papers and for compilations read by loadCompilations.
     */
    public final ImageConverter authorConverter = new ImageConverter();
    /**
     * Every statement, query and transaction in this class runs against this database, and
     * observePapers also takes its query executor from it.
     */
    public final RoomDatabase database;
    /**
     * Used only by savePaper. insert() binds one Paper through bind() below and runs the statement
     * from createQuery().
     */
    public final EntityInsertionAdapter<Paper> paperInsertionAdapter;
    /**
     * Used only by saveCrossRef.
     */
    public final EntityInsertionAdapter<PaperCompilationCrossRef> crossRefInsertionAdapter;
    /**
     * Backs clearPapers. The statement is acquired, bound, executed and released again on each
     * call.
     */
    public final SharedSQLiteStatement deleteByTypeStatement;
    /**
     * Backs clearCrossRefs.
     */
    public final SharedSQLiteStatement deleteCrossRefByTypeStatement;
    /**
     * Backs deletePaper. Its placeholders take paperType first and paperId second.
     */
    public final SharedSQLiteStatement deletePaperByIdStatement;
    /**
     * Backs deleteCrossRef, with the same placeholder order as deletePaperByIdStatement.
     */
    public final SharedSQLiteStatement deleteCrossRefByIdStatement;

    /**
     * Every adapter and statement built here is kept for the lifetime of the DAO and shared by all
     * calls made on it.
     */
    public PaperDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The column list in createQuery() and the bind positions 1 to 30 in bind() must stay in the same
        // order. Adding a column means adding one placeholder and shifting every later position by
        // one.
        paperInsertionAdapter = new EntityInsertionAdapter<Paper>(database) {
            @Override
            public String createQuery() {
                // Because of INSERT OR REPLACE, saving a paper whose row conflicts with an
                // existing one on a unique key overwrites the whole row. That includes columns
                // that are NULL in the new Paper, so a save never merges with what was stored
                // before.
                return "INSERT OR REPLACE INTO `papers` (`paperId`,`ramblerId`,`title`,`shortTitle`,`annotation`,`body`,`publicationTime`,`modificationTime`,`author`,`videoUrl`,`videoId`,`trash`,`compilation`,`sharingUrl`,`isFavorite`,`videoRelationId`,`paperType`,`images`,`resource_id`,`resource_ramblerId`,`resource_title`,`resource_url`,`types_clusterType`,`types_displayType`,`types_info_quote`,`types_info_author`,`types_info_authorRole`,`types_info_value`,`types_info_title`,`types_info_authorImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Paper paper) {
                // paperId is a primitive int, so position 1 is always bound to a number and never
                // to NULL.
                statement.bindLong(1, paper.paperId);
                // Nullable Integer fields follow one pattern: null binds SQL NULL, and any other
                // value binds its int. The read paths map a NULL column back to a null Integer.
                Integer ramblerId = paper.ramblerId;
                if (ramblerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, ramblerId.intValue());
                }
                // Each nullable String field below gets its own NULL-or-string branch, so an empty
                // string is stored as an empty string and only null becomes NULL.
                String title = paper.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String shortTitle = paper.shortTitle;
                if (shortTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shortTitle);
                }
                String annotation = paper.annotation;
                if (annotation == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, annotation);
                }
                String body = paper.body;
                if (body == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, body);
                }
                String publicationTime = paper.publicationTime;
                if (publicationTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, publicationTime);
                }
                String modificationTime = paper.modificationTime;
                if (modificationTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, modificationTime);
                }
                String author = paper.author;
                if (author == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, author);
                }
                String videoUrl = paper.videoUrl;
                if (videoUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, videoUrl);
                }
                String videoId = paper.videoId;
                if (videoId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, videoId);
                }
                // Boolean fields are stored in three states: TRUE binds 1, FALSE binds 0 and null
                // binds NULL. For example, trash = FALSE writes 0, and the read paths turn 0 back
                // into FALSE, not null.
                Boolean trash = paper.trash;
                // Declared up front and left null unless isFavorite is non-null further down,
                // which is what makes position 15 NULL for a null isFavorite.
                Integer isFavoriteValue = null;
                Integer trashValue;
                if (trash == null) {
                    trashValue = null;
                } else {
                    trashValue = trash.booleanValue() ? 1 : 0;
                }
                if (trashValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, trashValue.intValue());
                }
                Boolean compilation = paper.compilation;
                Integer compilationValue;
                if (compilation == null) {
                    compilationValue = null;
                } else {
                    compilationValue = compilation.booleanValue() ? 1 : 0;
                }
                if (compilationValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, compilationValue.intValue());
                }
                String sharingUrl = paper.sharingUrl;
                if (sharingUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, sharingUrl);
                }
                // Only rows that get 1 here are returned by observePapers and observePaper,
                // because both queries require isFavorite = 1. A paper saved with isFavorite FALSE
                // or null is stored, but neither observe method returns it.
                Boolean isFavorite = paper.isFavorite;
                if (isFavorite != null) {
                    isFavoriteValue = isFavorite.booleanValue() ? 1 : 0;
                }
                if (isFavoriteValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, isFavoriteValue.intValue());
                }
                Integer videoRelationId = paper.videoRelationId;
                if (videoRelationId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, videoRelationId.intValue());
                }
                // This position has no null branch: it always binds whatever int the converter
                // returns. It is the same value that the delete statements and read queries
                // compare against.
                statement.bindLong(17, PaperDaoImpl.this.paperTypeConverter.toInt(paper.paperType));
                // The converter's output decides the column: a null result stores NULL, and any
                // other string is stored as is.
                String imagesJson = PaperDaoImpl.this.imagesConverter.toJson(paper.images);
                if (imagesJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, imagesJson);
                }
                // A null resource writes NULL to all four resource columns. The read paths rebuild
                // a null resource only when all four are NULL. A resource whose id, title and url
                // are null still writes its primitive ramblerId, so it reads back as a non-null
                // PaperResource.
                PaperResource resource = paper.resource;
                if (resource != null) {
                    Integer resourceId = resource.id;
                    if (resourceId == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, resourceId.intValue());
                    }
                    // resource.ramblerId is a primitive, so whenever a resource is present,
                    // position 20 holds a number.
                    statement.bindLong(20, resource.ramblerId);
                    String resourceTitle = resource.title;
                    if (resourceTitle == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, resourceTitle);
                    }
                    String resourceUrl = resource.url;
                    if (resourceUrl == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, resourceUrl);
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // A null types value writes NULL to positions 23 to 30. On read, types is rebuilt
                // only if at least one of those eight columns is non-null.
                ClusterTypes clusterTypes = paper.types;
                if (clusterTypes != null) {
                    String clusterType = clusterTypes.clusterType;
                    if (clusterType == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, clusterType);
                    }
                    String displayType = clusterTypes.displayType;
                    if (displayType == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, displayType);
                    }
                    // A null info value writes NULL to positions 25 to 30. For example, a
                    // ClusterTypes with null clusterType, displayType and info writes eight NULLs,
                    // so it reads back as null types rather than as an empty ClusterTypes.
                    InfoModel infoModel = clusterTypes.info;
                    if (infoModel != null) {
                        String quote = infoModel.quote;
                        if (quote == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, quote);
                        }
                        String infoAuthor = infoModel.author;
                        if (infoAuthor == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindString(26, infoAuthor);
                        }
                        String authorRole = infoModel.authorRole;
                        if (authorRole == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, authorRole);
                        }
                        String value = infoModel.value;
                        if (value == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, value);
                        }
                        String infoTitle = infoModel.title;
                        if (infoTitle == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindString(29, infoTitle);
                        }
                        // The author image goes through authorConverter, and a null result from
                        // the converter stores NULL.
                        String authorImageJson = PaperDaoImpl.this.authorConverter.toJson(infoModel.authorImage);
                        if (authorImageJson == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, authorImageJson);
                        }
                    } else {
                        // With no InfoModel, all six info positions must still be bound, so the
                        // statement never keeps a value from an earlier insert.
                        statement.bindNull(25);
                        statement.bindNull(26);
                        statement.bindNull(27);
                        statement.bindNull(28);
                        statement.bindNull(29);
                        statement.bindNull(30);
                    }
                } else {
                    // With no ClusterTypes, every position from 23 to 30 is bound to NULL for the
                    // same reason.
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
            }
        };
        // Links a paper to a compilation for one paperType. The three positions must match the
        // column order in createQuery().
        crossRefInsertionAdapter = new EntityInsertionAdapter<PaperCompilationCrossRef>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, saving a link that conflicts with a stored one on a unique key
                // replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `paper_compilations_cross_ref` (`paperId`,`compilationId`,`paperType`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PaperCompilationCrossRef crossRef) {
                // paperId and compilationId are bound as plain numbers, and paperType goes through
                // the shared converter so it matches the values the delete statements compare
                // against.
                statement.bindLong(1, crossRef.paperId);
                statement.bindLong(2, crossRef.compilationId);
                statement.bindLong(3, PaperDaoImpl.this.paperTypeConverter.toInt(crossRef.paperType));
            }
        };
        // Removes every paper of one PaperType in a single statement, whatever its isFavorite
        // value.
        deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM papers WHERE paperType = ?";
            }
        };
        // Removes every link of one PaperType. The papers table is not touched.
        deleteCrossRefByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM paper_compilations_cross_ref WHERE paperType = ?";
            }
        };
        // Removes at most the rows that match both the type and the id, so a paper with the same
        // id under another type survives.
        deletePaperByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM papers WHERE paperType = ? AND paperId = ?";
            }
        };
        // Removes every compilation link that one paper has under one type.
        deleteCrossRefByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM paper_compilations_cross_ref WHERE paperType = ? AND paperId = ?";
            }
        };
    }

    // Fills each paper's list with its compilations; keys are queried in chunks of at most 999.
    public final void loadCompilations(androidx.collection.LongSparseArray<ArrayList<PaperCollection>> compilationsByPaper) {
        // With no keys there is nothing to look up, so no SQL runs. This happens when
        // fetchCompilations finds no matching paper.
        if (compilationsByPaper.isEmpty()) {
            return;
        }
        // Maps with more than 999 keys are split and handled recursively. Each chunk holds at most
        // 999 keys, so every recursive call skips this branch and runs the query. For example,
        // 2500 keys become calls of 999, 999 and 502. The chunks hold the same list objects as the
        // caller's map, so filling a chunk fills the caller's lists.
        if (compilationsByPaper.size() > 999) {
            // A fresh array is created for each chunk, so a flushed chunk's entries are never
            // carried into the next one.
            androidx.collection.LongSparseArray<ArrayList<PaperCollection>> chunk = new androidx.collection.LongSparseArray<>(999);
            int size = compilationsByPaper.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.put(compilationsByPaper.keyAt(index), compilationsByPaper.valueAt(index));
                index++;
                chunkSize++;
                // Flushes as soon as a chunk reaches 999 keys, before any further key is added.
                if (chunkSize == 999) {
                    loadCompilations(chunk);
                    chunk = new androidx.collection.LongSparseArray<>(999);
                    chunkSize = 0;
                }
            }
            // Sends the remainder. When the size is an exact multiple of 999, such as 1998,
            // chunkSize is 0 here and no empty call is made.
            if (chunkSize > 0) {
                loadCompilations(chunk);
            }
            // Returns so the oversized map itself is never bound into a single IN list.
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The join filters the junction only by paperId. Links stored under any paperType for a
        // given id are therefore returned and added to that id's list. Each selected compilation
        // column is aliased to its bare name so the index lookups below can find it.
        builder.append("SELECT `compilations`.`compilationId` AS `compilationId`,`compilations`.`ramblerId` AS `ramblerId`,`compilations`.`title` AS `title`,`compilations`.`shortTitle` AS `shortTitle`,`compilations`.`annotation` AS `annotation`,`compilations`.`paperType` AS `paperType`,`compilations`.`images` AS `images`,`compilations`.`types_clusterType` AS `types_clusterType`,`compilations`.`types_displayType` AS `types_displayType`,`compilations`.`types_info_quote` AS `types_info_quote`,`compilations`.`types_info_author` AS `types_info_author`,`compilations`.`types_info_authorRole` AS `types_info_authorRole`,`compilations`.`types_info_value` AS `types_info_value`,`compilations`.`types_info_title` AS `types_info_title`,`compilations`.`types_info_authorImage` AS `types_info_authorImage`,_junction.`paperId` FROM `paper_compilations_cross_ref` AS _junction INNER JOIN `compilations` ON (_junction.`compilationId` = `compilations`.`compilationId`) WHERE _junction.`paperId` IN (");
        int count = compilationsByPaper.size();
        // Appends one ? for each key, separated by commas. For example, three keys give (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        // The argument count is just the number of keys, because the SQL has no other
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        int argIndex = 1;
        // Binds the keys in array order at positions 1 to count, one key per placeholder appended
        // above.
        for (int index = 0; index < compilationsByPaper.size(); index++) {
            query.bindLong(argIndex, compilationsByPaper.keyAt(index));
            argIndex++;
        }
        // Opens no transaction of its own. When fetchCompilations calls it, the query runs inside
        // that method's transaction.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int column = CursorUtil.getColumnIndexOrThrow(cursor, "compilationId");
            int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "ramblerId");
            int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
            int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "annotation");
            int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "paperType");
            int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "types_clusterType");
            int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "types_displayType");
            int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_quote");
            int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_author");
            int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorRole");
            int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_value");
            int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_title");
            int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorImage");
            // Each row adds one compilation to the list of the paper it is linked to, in cursor
            // order.
            while (cursor.moveToNext()) {
                // Column 15 holds the junction's paperId
                ArrayList<PaperCollection> compilations = compilationsByPaper.get(cursor.getLong(15));
                // A row is used only if its paperId is a key of the map passed in. The list is
                // filled in place and nothing is returned.
                if (compilations != null) {
                    int compilationId = cursor.getInt(column);
                    Integer ramblerId = cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));
                    String title = cursor.isNull(column3) ? null : cursor.getString(column3);
                    String shortTitle = cursor.isNull(column4) ? null : cursor.getString(column4);
                    String annotation = cursor.isNull(column5) ? null : cursor.getString(column5);
                    // paperType is read with getInt and no null check, and the converter decides
                    // what that int becomes.
                    PaperType type = this.paperTypeConverter.fromInt(cursor.getInt(column6));
                    List<ImageModel> images = this.imagesConverter.fromJson(cursor.isNull(column7) ? null : cursor.getString(column7));
                    // ClusterTypes stays null only when all of columns 8 to 15 are NULL, and
                    // InfoModel stays null only when all of columns 10 to 15 are NULL. A lone
                    // authorImage is enough to build both.
                    ClusterTypes types = (cursor.isNull(column8) && cursor.isNull(column9) && cursor.isNull(column10) && cursor.isNull(column11) && cursor.isNull(column12) && cursor.isNull(column13) && cursor.isNull(column14) && cursor.isNull(column15)) ? null : new ClusterTypes(cursor.isNull(column8) ? null : cursor.getString(column8), cursor.isNull(column9) ? null : cursor.getString(column9), (cursor.isNull(column10) && cursor.isNull(column11) && cursor.isNull(column12) && cursor.isNull(column13) && cursor.isNull(column14) && cursor.isNull(column15)) ? null : new InfoModel(cursor.isNull(column10) ? null : cursor.getString(column10), cursor.isNull(column11) ? null : cursor.getString(column11), cursor.isNull(column12) ? null : cursor.getString(column12), cursor.isNull(column13) ? null : cursor.getString(column13), cursor.isNull(column14) ? null : cursor.getString(column14), this.authorConverter.fromJson(cursor.isNull(column15) ? null : cursor.getString(column15))));
                    compilations.add(new PaperCollection(compilationId, ramblerId, title, shortTitle, annotation, type, images, types));
                }
            }
        } finally {
            // The cursor is closed even when a getter or a converter throws partway through a row.
            cursor.close();
        }
    }

    @Override
    public void clearPapers(PaperType paperType) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // It runs before a statement is acquired.
        this.database.assertNotSuspendingTransaction();
        // The shared statement is handed out here and given back in the finally block, so later
        // calls can reuse it even after a failed delete.
        SupportSQLiteStatement statement = this.deleteByTypeStatement.acquire();
        // The parameter is bound before database.beginTransaction(), so a failure in toInt happens before the try
        // block and never reaches database.endTransaction().
        statement.bindLong(1, this.paperTypeConverter.toInt(paperType));
        this.database.beginTransaction();
        try {
            // Only papers are deleted. Their cross-reference rows stay until clearCrossRefs is
            // called for the same type.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits when setTransactionSuccessful was reached and rolls back
            // otherwise. The statement is released only after that.
            this.database.endTransaction();
            this.deleteByTypeStatement.release(statement);
        }
    }

    @Override
    public void deleteCrossRef(int paperId, PaperType paperType) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteCrossRefByIdStatement.acquire();
        // The binds follow the SQL placeholder order, type at 1 and id at 2. Swapping them would
        // compare the id against paperType.
        statement.bindLong(1, this.paperTypeConverter.toInt(paperType));
        statement.bindLong(2, paperId);
        this.database.beginTransaction();
        try {
            // Removes every compilation link of this paper under this type. The paper row and the
            // compilation rows are untouched.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCrossRefByIdStatement.release(statement);
        }
    }

    @Override
    public void clearCrossRefs(PaperType paperType) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteCrossRefByTypeStatement.acquire();
        // Only the type is bound. Every link under that type is removed, whichever paper or
        // compilation it names.
        statement.bindLong(1, this.paperTypeConverter.toInt(paperType));
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCrossRefByTypeStatement.release(statement);
        }
    }

    @Override
    public CompilationsResponse fetchCompilations(int paperId, PaperType paperType) {
        // In SQLite, == means the same as =. At most the rows with this id and this type come
        // back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM papers WHERE paperId == ? AND paperType = ?", 2);
        query.bindLong(1, paperId);
        query.bindLong(2, this.paperTypeConverter.toInt(paperType));
        // The paper query and the compilation lookup run between the same database.beginTransaction() and
        // database.endTransaction(), so both read the same state.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The cursor is read twice, first for keys and then for the paper, and both passes
            // happen before it is closed.
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int column = CursorUtil.getColumnIndexOrThrow(cursor, "paperId");
                int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "ramblerId");
                int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
                int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "annotation");
                int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "publicationTime");
                int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "modificationTime");
                int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "trash");
                int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "compilation");
                int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "sharingUrl");
                int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "videoRelationId");
                int column17 = CursorUtil.getColumnIndexOrThrow(cursor, "paperType");
                int column18 = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                int column19 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_id");
                int column20 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_ramblerId");
                int column21 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_title");
                int column22 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_url");
                int column23 = CursorUtil.getColumnIndexOrThrow(cursor, "types_clusterType");
                int column24 = CursorUtil.getColumnIndexOrThrow(cursor, "types_displayType");
                int column25 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_quote");
                int column26 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_author");
                int column27 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorRole");
                int column28 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_value");
                int column29 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_title");
                int column30 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorImage");
                // Keyed by paperId, with one list per distinct id. The initial capacity of 10 is
                // only a starting size.
                androidx.collection.LongSparseArray<ArrayList<PaperCollection>> compilationsByPaper = new androidx.collection.LongSparseArray<>(10);
                // First pass: the null check means that repeated rows for one id still share a
                // single list.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(column);
                    if (compilationsByPaper.get(key) == null) {
                        compilationsByPaper.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the cursor can be read again from the start.
                cursor.moveToPosition(-1);
                // This must run before the response is built, because the lists returned by
                // compilationsByPaper.get below are filled by this call.
                loadCompilations(compilationsByPaper);
                CompilationsResponse compilationsResponse = null;
                // Only the first row becomes a response. When the query matched nothing,
                // compilationsResponse stays null and null is returned.
                if (cursor.moveToFirst()) {
                    Paper paper;
                    // paper is null only if every one of the 30 columns is NULL. Any single value,
                    // even paperId alone, produces a Paper.
                    if (cursor.isNull(column) && cursor.isNull(column2) && cursor.isNull(column3) && cursor.isNull(column4) && cursor.isNull(column5) && cursor.isNull(column6) && cursor.isNull(column7) && cursor.isNull(column8) && cursor.isNull(column9) && cursor.isNull(column10) && cursor.isNull(column11) && cursor.isNull(column12) && cursor.isNull(column13) && cursor.isNull(column14) && cursor.isNull(column15) && cursor.isNull(column16) && cursor.isNull(column17) && cursor.isNull(column18) && cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22) && cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) {
                        paper = null;
                    } else {
                        int id = cursor.getInt(column);
                        Integer ramblerId = cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));
                        String title = cursor.isNull(column3) ? null : cursor.getString(column3);
                        String shortTitle = cursor.isNull(column4) ? null : cursor.getString(column4);
                        String annotation = cursor.isNull(column5) ? null : cursor.getString(column5);
                        String body = cursor.isNull(column6) ? null : cursor.getString(column6);
                        String publicationTime = cursor.isNull(column7) ? null : cursor.getString(column7);
                        String modificationTime = cursor.isNull(column8) ? null : cursor.getString(column8);
                        String author = cursor.isNull(column9) ? null : cursor.getString(column9);
                        String videoUrl = cursor.isNull(column10) ? null : cursor.getString(column10);
                        String videoId = cursor.isNull(column11) ? null : cursor.getString(column11);
                        Integer trashValue = cursor.isNull(column12) ? null : Integer.valueOf(cursor.getInt(column12));
                        // Any nonzero stored int becomes TRUE. For example, 1 gives TRUE, 0 gives
                        // FALSE and NULL gives null, which mirrors the three states written by
                        // bind().
                        Boolean trash = trashValue == null ? null : Boolean.valueOf(trashValue.intValue() != 0);
                        Integer compilationValue = cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13));
                        Boolean compilation = compilationValue == null ? null : Boolean.valueOf(compilationValue.intValue() != 0);
                        String sharingUrl = cursor.isNull(column14) ? null : cursor.getString(column14);
                        Integer isFavoriteValue = cursor.isNull(column15) ? null : Integer.valueOf(cursor.getInt(column15));
                        Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                        Integer videoRelationId = cursor.isNull(column16) ? null : Integer.valueOf(cursor.getInt(column16));
                        PaperType type = this.paperTypeConverter.fromInt(cursor.getInt(column17));
                        List<ImageModel> images = this.imagesConverter.fromJson(cursor.isNull(column18) ? null : cursor.getString(column18));
                        // The resource is null only when all four resource columns are NULL.
                        // Otherwise resource_ramblerId is read with getInt and no null check.
                        PaperResource resource = (cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22)) ? null : new PaperResource(cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19)), cursor.getInt(column20), cursor.isNull(column21) ? null : cursor.getString(column21), cursor.isNull(column22) ? null : cursor.getString(column22));
                        ClusterTypes types = (cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new ClusterTypes(cursor.isNull(column23) ? null : cursor.getString(column23), cursor.isNull(column24) ? null : cursor.getString(column24), (cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new InfoModel(cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : cursor.getString(column26), cursor.isNull(column27) ? null : cursor.getString(column27), cursor.isNull(column28) ? null : cursor.getString(column28), cursor.isNull(column29) ? null : cursor.getString(column29), this.authorConverter.fromJson(cursor.isNull(column30) ? null : cursor.getString(column30))));
                        paper = new Paper(id, ramblerId, title, shortTitle, annotation, body, publicationTime, modificationTime, author, videoUrl, videoId, trash, compilation, sharingUrl, isFavorite, videoRelationId, type, images, resource, types);
                    }
                    // Looks up the list filled by loadCompilations using this row's paperId. An
                    // empty list is used if none is found, so the response never carries a null
                    // list.
                    ArrayList<PaperCollection> compilations = compilationsByPaper.get(cursor.getLong(column));
                    if (compilations == null) {
                        compilations = new ArrayList<>();
                    }
                    // The paper and its compilations are paired even when paper itself is null.
                    compilationsResponse = new CompilationsResponse(paper, compilations);
                }
                // database.setTransactionSuccessful() is reached only after the cursor has been read without an
                // exception.
                this.database.setTransactionSuccessful();
                return compilationsResponse;
            } finally {
                cursor.close();
                // The query is given back to Room's pool only after the cursor is closed, and both
                // happen before endTransaction.
                query.release();
            }
        } finally {
            // For this read-only work, a rollback after an exception discards nothing.
            this.database.endTransaction();
        }
    }

    @Override
    public void saveCrossRef(PaperCompilationCrossRef crossRef) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert() runs crossRefInsertionAdapter's INSERT OR REPLACE, so saving an existing
            // link does not throw a conflict error.
            this.crossRefInsertionAdapter.insert(crossRef);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deletePaper(int paperId, PaperType paperType) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deletePaperByIdStatement.acquire();
        statement.bindLong(1, this.paperTypeConverter.toInt(paperType));
        statement.bindLong(2, paperId);
        this.database.beginTransaction();
        try {
            // Deletes only the paper row. Its links are removed separately, through
            // deleteCrossRef.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePaperByIdStatement.release(statement);
        }
    }

    @Override
    public Observable<List<Paper>> observePapers(PaperType paperType) {
        // The query is acquired and bound once here. Every re-run of the callable below reuses it
        // with the same type.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM papers WHERE paperType = ? AND isFavorite = 1", 1);
        query.bindLong(1, this.paperTypeConverter.toInt(paperType));
        RoomDatabase database = this.database;
        // Only changes to the papers table trigger a new query. Changes to cross refs or
        // compilations do not.
        String[] tableNames = {"papers"};
        Callable<List<Paper>> callable = new Callable<List<Paper>>() {
            @Override
            public List<Paper> call() throws Exception {
                // Runs on a thread of the query executor each time the table observable emits.
                PaperDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(PaperDaoImpl.this.database, query, false, null);
                    try {
                        int column = CursorUtil.getColumnIndexOrThrow(cursor, "paperId");
                        int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "ramblerId");
                        int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
                        int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "annotation");
                        int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "publicationTime");
                        int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "modificationTime");
                        int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                        int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                        int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "trash");
                        int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "compilation");
                        int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "sharingUrl");
                        int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                        int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "videoRelationId");
                        int column17 = CursorUtil.getColumnIndexOrThrow(cursor, "paperType");
                        int column18 = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                        int column19 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_id");
                        int column20 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_ramblerId");
                        int column21 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_title");
                        int column22 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_url");
                        int column23 = CursorUtil.getColumnIndexOrThrow(cursor, "types_clusterType");
                        int column24 = CursorUtil.getColumnIndexOrThrow(cursor, "types_displayType");
                        int column25 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_quote");
                        int column26 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_author");
                        int column27 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorRole");
                        int column28 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_value");
                        int column29 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_title");
                        int column30 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorImage");
                        // The list is sized from the cursor's row count, and each run builds a new
                        // list.
                        ArrayList<Paper> papers = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(column);
                            Integer ramblerId = cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));
                            String title = cursor.isNull(column3) ? null : cursor.getString(column3);
                            String shortTitle = cursor.isNull(column4) ? null : cursor.getString(column4);
                            String annotation = cursor.isNull(column5) ? null : cursor.getString(column5);
                            String body = cursor.isNull(column6) ? null : cursor.getString(column6);
                            String publicationTime = cursor.isNull(column7) ? null : cursor.getString(column7);
                            String modificationTime = cursor.isNull(column8) ? null : cursor.getString(column8);
                            String author = cursor.isNull(column9) ? null : cursor.getString(column9);
                            String videoUrl = cursor.isNull(column10) ? null : cursor.getString(column10);
                            String videoId = cursor.isNull(column11) ? null : cursor.getString(column11);
                            Integer trashValue = cursor.isNull(column12) ? null : Integer.valueOf(cursor.getInt(column12));
                            Boolean trash = trashValue == null ? null : Boolean.valueOf(trashValue.intValue() != 0);
                            Integer compilationValue = cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13));
                            Boolean compilation = compilationValue == null ? null : Boolean.valueOf(compilationValue.intValue() != 0);
                            String sharingUrl = cursor.isNull(column14) ? null : cursor.getString(column14);
                            Integer isFavoriteValue = cursor.isNull(column15) ? null : Integer.valueOf(cursor.getInt(column15));
                            Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                            Integer videoRelationId = cursor.isNull(column16) ? null : Integer.valueOf(cursor.getInt(column16));
                            // paperType is read with getInt and no null check.
                            PaperType type = PaperDaoImpl.this.paperTypeConverter.fromInt(cursor.getInt(column17));
                            List<ImageModel> images = PaperDaoImpl.this.imagesConverter.fromJson(cursor.isNull(column18) ? null : cursor.getString(column18));
                            PaperResource resource = (cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22)) ? null : new PaperResource(cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19)), cursor.getInt(column20), cursor.isNull(column21) ? null : cursor.getString(column21), cursor.isNull(column22) ? null : cursor.getString(column22));
                            ClusterTypes types = (cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new ClusterTypes(cursor.isNull(column23) ? null : cursor.getString(column23), cursor.isNull(column24) ? null : cursor.getString(column24), (cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new InfoModel(cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : cursor.getString(column26), cursor.isNull(column27) ? null : cursor.getString(column27), cursor.isNull(column28) ? null : cursor.getString(column28), cursor.isNull(column29) ? null : cursor.getString(column29), PaperDaoImpl.this.authorConverter.fromJson(cursor.isNull(column30) ? null : cursor.getString(column30))));
                            papers.add(new Paper(id, ramblerId, title, shortTitle, annotation, body, publicationTime, modificationTime, author, videoUrl, videoId, trash, compilation, sharingUrl, isFavorite, videoRelationId, type, images, resource, types));
                        }
                        // database.setTransactionSuccessful() is reached only after every row has been read without an
                        // exception.
                        PaperDaoImpl.this.database.setTransactionSuccessful();
                        // The list may be empty, but never null, so each run yields exactly one
                        // value.
                        return papers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    PaperDaoImpl.this.database.endTransaction();
                }
            }

            // The shared query is released only when this callable is garbage collected. It
            // therefore stays bound for every re-run while the Observable is in use.
            @Override
            public void finalize() {
                query.release();
            }
        };
        // The Room query executor backs the scheduler for subscribing, unsubscribing and delivery.
        // Observers receive lists on an executor thread.
        Executor executor = database.getQueryExecutor();
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(executor);
        Maybe<List<Paper>> maybe = Maybe.fromCallable(callable);
        // createObservable emits once on subscription and again after each change to the papers
        // table.
        Observable<Object> flowable = RxRoom.createObservable(database, tableNames).subscribeOn(scheduler);
        Observable<Object> observedFlowable = flowable.unsubscribeOn(scheduler).observeOn(scheduler);
        // Each table emission re-runs the callable through the Maybe, and every result is passed
        // on as a fresh list.
        return observedFlowable.flatMapMaybe(nothing -> maybe);
    }

    @Override
    public Maybe<Paper> observePaper(int id, PaperType paperType) {
        // Matches on type and id, and also requires isFavorite = 1, so a stored paper that is not
        // a favourite is not returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM papers WHERE paperType = ? AND paperId = ? AND isFavorite = 1", 2);
        query.bindLong(1, this.paperTypeConverter.toInt(paperType));
        query.bindLong(2, id);
        // Unlike observePapers, this sets no scheduler and watches no table. Each subscription
        // runs the query once on the thread that subscribes.
        Callable<Paper> callable = new Callable<Paper>() {
            @Override
            public Paper call() throws Exception {
                PaperDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(PaperDaoImpl.this.database, query, false, null);
                    Paper paper = null;
                    try {
                        int column = CursorUtil.getColumnIndexOrThrow(cursor, "paperId");
                        int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "ramblerId");
                        int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
                        int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "annotation");
                        int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "publicationTime");
                        int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "modificationTime");
                        int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                        int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                        int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "trash");
                        int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "compilation");
                        int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "sharingUrl");
                        int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                        int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "videoRelationId");
                        int column17 = CursorUtil.getColumnIndexOrThrow(cursor, "paperType");
                        int column18 = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                        int column19 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_id");
                        int column20 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_ramblerId");
                        int column21 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_title");
                        int column22 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_url");
                        int column23 = CursorUtil.getColumnIndexOrThrow(cursor, "types_clusterType");
                        int column24 = CursorUtil.getColumnIndexOrThrow(cursor, "types_displayType");
                        int column25 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_quote");
                        int column26 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_author");
                        int column27 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorRole");
                        int column28 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_value");
                        int column29 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_title");
                        int column30 = CursorUtil.getColumnIndexOrThrow(cursor, "types_info_authorImage");
                        // Only the first row is read. With no row, paper stays null.
                        if (cursor.moveToFirst()) {
                            int paperId = cursor.getInt(column);
                            Integer ramblerId = cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));
                            String title = cursor.isNull(column3) ? null : cursor.getString(column3);
                            String shortTitle = cursor.isNull(column4) ? null : cursor.getString(column4);
                            String annotation = cursor.isNull(column5) ? null : cursor.getString(column5);
                            String body = cursor.isNull(column6) ? null : cursor.getString(column6);
                            String publicationTime = cursor.isNull(column7) ? null : cursor.getString(column7);
                            String modificationTime = cursor.isNull(column8) ? null : cursor.getString(column8);
                            String author = cursor.isNull(column9) ? null : cursor.getString(column9);
                            String videoUrl = cursor.isNull(column10) ? null : cursor.getString(column10);
                            String videoId = cursor.isNull(column11) ? null : cursor.getString(column11);
                            Integer trashValue = cursor.isNull(column12) ? null : Integer.valueOf(cursor.getInt(column12));
                            Boolean trash = trashValue == null ? null : Boolean.valueOf(trashValue.intValue() != 0);
                            Integer compilationValue = cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13));
                            Boolean compilation = compilationValue == null ? null : Boolean.valueOf(compilationValue.intValue() != 0);
                            String sharingUrl = cursor.isNull(column14) ? null : cursor.getString(column14);
                            Integer isFavoriteValue = cursor.isNull(column15) ? null : Integer.valueOf(cursor.getInt(column15));
                            Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                            Integer videoRelationId = cursor.isNull(column16) ? null : Integer.valueOf(cursor.getInt(column16));
                            PaperType type = PaperDaoImpl.this.paperTypeConverter.fromInt(cursor.getInt(column17));
                            List<ImageModel> images = PaperDaoImpl.this.imagesConverter.fromJson(cursor.isNull(column18) ? null : cursor.getString(column18));
                            PaperResource resource = (cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22)) ? null : new PaperResource(cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19)), cursor.getInt(column20), cursor.isNull(column21) ? null : cursor.getString(column21), cursor.isNull(column22) ? null : cursor.getString(column22));
                            ClusterTypes types = (cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new ClusterTypes(cursor.isNull(column23) ? null : cursor.getString(column23), cursor.isNull(column24) ? null : cursor.getString(column24), (cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new InfoModel(cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : cursor.getString(column26), cursor.isNull(column27) ? null : cursor.getString(column27), cursor.isNull(column28) ? null : cursor.getString(column28), cursor.isNull(column29) ? null : cursor.getString(column29), PaperDaoImpl.this.authorConverter.fromJson(cursor.isNull(column30) ? null : cursor.getString(column30))));
                            paper = new Paper(paperId, ramblerId, title, shortTitle, annotation, body, publicationTime, modificationTime, author, videoUrl, videoId, trash, compilation, sharingUrl, isFavorite, videoRelationId, type, images, resource, types);
                        }
                        // database.setTransactionSuccessful() runs whether or not a row was found, since an empty result
                        // is not an error.
                        PaperDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                    // Returning null makes Maybe.fromCallable complete empty, so a missing or
                    // non-favourite paper gives an empty Maybe rather than an error.
                    return paper;
                } finally {
                    PaperDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query only once the callable is collected, so repeated
                // subscriptions can keep using it.
                query.release();
            }
        };
        // Nothing runs until subscription, and each new subscription re-reads the database.
        return Maybe.fromCallable(callable);
    }

    @Override
    public void savePaper(Paper paper) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Goes through paperInsertionAdapter's INSERT OR REPLACE, so the flattened columns of
            // a stored row are replaced by this paper's values, NULLs included.
            this.paperInsertionAdapter.insert(paper);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
