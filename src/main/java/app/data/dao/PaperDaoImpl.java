package app.data.dao;

import android.database.Cursor;

import i0.v.e;
import i0.v.i;
import i0.v.k;
import i0.v.l;
import i0.v.m;
import i0.v.n;
import i0.v.p;
import i0.x.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import n0.a.u.e.d.o;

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
 * Stores papers and their links to compilations. Each write and delete calls database.c() before
 * its try block, reaches database.q() only when the work completed without throwing, and runs
 * database.f() in a finally block in every case.
 */
public final class PaperDaoImpl implements PaperRepository {
    /**
     * paperType is written as the int from toInt and read back through fromInt, so the two must
     * stay inverses, or saved rows stop matching the paperType = ? filter used by every query and
     * delete here.
     */
    public final PaperTypeConverter paperTypeConverter = new PaperTypeConverter();
    public final ImageListConverter imagesConverter = new ImageListConverter();
    public final ImageConverter authorConverter = new ImageConverter();
    public final i database;
    public final e<Paper> paperInsertionAdapter;
    public final e<PaperCompilationCrossRef> crossRefInsertionAdapter;
    public final p deleteByTypeStatement;
    public final p deleteCrossRefByTypeStatement;
    public final p deletePaperByIdStatement;
    public final p deleteCrossRefByIdStatement;

    public PaperDaoImpl(final i database) {
        this.database = database;
        // The column list in c() and the bind positions 1 to 30 in e() must stay in the same
        // order. Adding a column means adding one placeholder and shifting every later position by
        // one.
        paperInsertionAdapter = new e<Paper>(database) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted
                // and this one inserted, so that conflict raises no constraint error.
                return "INSERT OR REPLACE INTO `papers` (`paperId`,`ramblerId`,`title`,`shortTitle`,`annotation`,`body`,`publicationTime`,`modificationTime`,`author`,`videoUrl`,`videoId`,`trash`,`compilation`,`sharingUrl`,`isFavorite`,`videoRelationId`,`paperType`,`images`,`resource_id`,`resource_ramblerId`,`resource_title`,`resource_url`,`types_clusterType`,`types_displayType`,`types_info_quote`,`types_info_author`,`types_info_authorRole`,`types_info_value`,`types_info_title`,`types_info_authorImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 statement, Paper paper) {
                statement.V(1, paper.paperId);
                Integer ramblerId = paper.ramblerId;
                if (ramblerId == null) {
                    statement.B(2);
                } else {
                    statement.V(2, ramblerId.intValue());
                }
                String title = paper.title;
                if (title == null) {
                    statement.B(3);
                } else {
                    statement.s(3, title);
                }
                String shortTitle = paper.shortTitle;
                if (shortTitle == null) {
                    statement.B(4);
                } else {
                    statement.s(4, shortTitle);
                }
                String annotation = paper.annotation;
                if (annotation == null) {
                    statement.B(5);
                } else {
                    statement.s(5, annotation);
                }
                String body = paper.body;
                if (body == null) {
                    statement.B(6);
                } else {
                    statement.s(6, body);
                }
                String publicationTime = paper.publicationTime;
                if (publicationTime == null) {
                    statement.B(7);
                } else {
                    statement.s(7, publicationTime);
                }
                String modificationTime = paper.modificationTime;
                if (modificationTime == null) {
                    statement.B(8);
                } else {
                    statement.s(8, modificationTime);
                }
                String author = paper.author;
                if (author == null) {
                    statement.B(9);
                } else {
                    statement.s(9, author);
                }
                String videoUrl = paper.videoUrl;
                if (videoUrl == null) {
                    statement.B(10);
                } else {
                    statement.s(10, videoUrl);
                }
                String videoId = paper.videoId;
                if (videoId == null) {
                    statement.B(11);
                } else {
                    statement.s(11, videoId);
                }
                // Nullable booleans are stored as 1, 0 or NULL. The readers turn any non-zero
                // value into true and NULL into null, so all three states survive a round trip; a
                // stored 2 reads back as true.
                Boolean trash = paper.trash;
                // isFavoriteValue starts as null and is set only when isFavorite is non-null,
                // which is what sends a null isFavorite to the NULL branch below.
                Integer isFavoriteValue = null;
                Integer trashValue;
                if (trash == null) {
                    trashValue = null;
                } else {
                    trashValue = trash.booleanValue() ? 1 : 0;
                }
                if (trashValue == null) {
                    statement.B(12);
                } else {
                    statement.V(12, trashValue.intValue());
                }
                Boolean compilation = paper.compilation;
                Integer compilationValue;
                if (compilation == null) {
                    compilationValue = null;
                } else {
                    compilationValue = compilation.booleanValue() ? 1 : 0;
                }
                if (compilationValue == null) {
                    statement.B(13);
                } else {
                    statement.V(13, compilationValue.intValue());
                }
                String sharingUrl = paper.sharingUrl;
                if (sharingUrl == null) {
                    statement.B(14);
                } else {
                    statement.s(14, sharingUrl);
                }
                // observePapers and observePaper match only isFavorite = 1, so a paper saved here
                // with false or null is stored but never returned by those two readers.
                Boolean isFavorite = paper.isFavorite;
                if (isFavorite != null) {
                    isFavoriteValue = isFavorite.booleanValue() ? 1 : 0;
                }
                if (isFavoriteValue == null) {
                    statement.B(15);
                } else {
                    statement.V(15, isFavoriteValue.intValue());
                }
                Integer videoRelationId = paper.videoRelationId;
                if (videoRelationId == null) {
                    statement.B(16);
                } else {
                    statement.V(16, videoRelationId.intValue());
                }
                // paperType has no NULL branch; every row written by this adapter carries the
                // toInt value at position 17.
                statement.V(17, PaperDaoImpl.this.paperTypeConverter.toInt(paper.paperType));
                // A null result from toJson is stored as NULL, and the readers pass null back into
                // fromJson for that column.
                String json = PaperDaoImpl.this.imagesConverter.toJson(paper.images);
                if (json == null) {
                    statement.B(18);
                } else {
                    statement.s(18, json);
                }
                // The four resource columns act as one embedded value. The readers rebuild a null
                // resource only when all four are NULL. Position 20 is bound as an int whenever
                // resource is non-null, so a saved resource never reads back as null.
                PaperResource resource = paper.resource;
                if (resource != null) {
                    Integer resourceId = resource.id;
                    if (resourceId == null) {
                        statement.B(19);
                    } else {
                        statement.V(19, resourceId.intValue());
                    }
                    statement.V(20, resource.ramblerId);
                    String resourceTitle = resource.title;
                    if (resourceTitle == null) {
                        statement.B(21);
                    } else {
                        statement.s(21, resourceTitle);
                    }
                    String resourceUrl = resource.url;
                    if (resourceUrl == null) {
                        statement.B(22);
                    } else {
                        statement.s(22, resourceUrl);
                    }
                } else {
                    // All four must be NULL here; leaving any one set would make the readers build
                    // a resource instead of null.
                    statement.B(19);
                    statement.B(20);
                    statement.B(21);
                    statement.B(22);
                }
                // The eight types columns follow the same rule: null types bind NULL to positions
                // 23 to 30. A non-null ClusterTypes with clusterType, displayType and info all
                // null also writes eight NULLs, and therefore reads back as null.
                ClusterTypes clusterTypes = paper.types;
                if (clusterTypes != null) {
                    String clusterType = clusterTypes.clusterType;
                    if (clusterType == null) {
                        statement.B(23);
                    } else {
                        statement.s(23, clusterType);
                    }
                    String displayType = clusterTypes.displayType;
                    if (displayType == null) {
                        statement.B(24);
                    } else {
                        statement.s(24, displayType);
                    }
                    // A null info binds NULL to positions 25 to 30. An InfoModel whose five
                    // strings are null and whose authorImage converts to a null JSON string is
                    // written the same way, so it reads back as null.
                    InfoModel infoModel = clusterTypes.info;
                    if (infoModel != null) {
                        String quote = infoModel.quote;
                        if (quote == null) {
                            statement.B(25);
                        } else {
                            statement.s(25, quote);
                        }
                        String infoAuthor = infoModel.author;
                        if (infoAuthor == null) {
                            statement.B(26);
                        } else {
                            statement.s(26, infoAuthor);
                        }
                        String authorRole = infoModel.authorRole;
                        if (authorRole == null) {
                            statement.B(27);
                        } else {
                            statement.s(27, authorRole);
                        }
                        String value = infoModel.value;
                        if (value == null) {
                            statement.B(28);
                        } else {
                            statement.s(28, value);
                        }
                        String infoTitle = infoModel.title;
                        if (infoTitle == null) {
                            statement.B(29);
                        } else {
                            statement.s(29, infoTitle);
                        }
                        String json2 = PaperDaoImpl.this.authorConverter.toJson(infoModel.authorImage);
                        if (json2 == null) {
                            statement.B(30);
                        } else {
                            statement.s(30, json2);
                        }
                    } else {
                        statement.B(25);
                        statement.B(26);
                        statement.B(27);
                        statement.B(28);
                        statement.B(29);
                        statement.B(30);
                    }
                } else {
                    statement.B(23);
                    statement.B(24);
                    statement.B(25);
                    statement.B(26);
                    statement.B(27);
                    statement.B(28);
                    statement.B(29);
                    statement.B(30);
                }
            }
        };
        // Links a paper to a compilation for one paperType. The three positions must match the
        // column order in c().
        crossRefInsertionAdapter = new e<PaperCompilationCrossRef>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `paper_compilations_cross_ref` (`paperId`,`compilationId`,`paperType`) VALUES (?,?,?)";
            }

            @Override
            public void e(f_2 statement, PaperCompilationCrossRef crossRef) {
                statement.V(1, crossRef.paperId);
                statement.V(2, crossRef.compilationId);
                // The same toInt encoding as the papers table, so deleteCrossRef and
                // clearCrossRefs can filter on it.
                statement.V(3, PaperDaoImpl.this.paperTypeConverter.toInt(crossRef.paperType));
            }
        };
        deleteByTypeStatement = new p(database) {
            @Override
            public String c() {
                return "DELETE FROM papers WHERE paperType = ?";
            }
        };
        deleteCrossRefByTypeStatement = new p(database) {
            @Override
            public String c() {
                return "DELETE FROM paper_compilations_cross_ref WHERE paperType = ?";
            }
        };
        deletePaperByIdStatement = new p(database) {
            @Override
            public String c() {
                // paperType is placeholder 1 and paperId is placeholder 2. deletePaper binds them
                // in that order, even though its parameters arrive as (paperId, paperType).
                return "DELETE FROM papers WHERE paperType = ? AND paperId = ?";
            }
        };
        deleteCrossRefByIdStatement = new p(database) {
            @Override
            public String c() {
                // The same placeholder order as deletePaperByIdStatement: paperType first, then
                // paperId.
                return "DELETE FROM paper_compilations_cross_ref WHERE paperType = ? AND paperId = ?";
            }
        };
    }

    // Fills each paper's list with its compilations; keys are queried in chunks of at most 999.
    public final void loadCompilations(i0.e.e<ArrayList<PaperCollection>> compilationsByPaper) {
        // An empty map runs no query.
        if (compilationsByPaper.l()) {
            return;
        }
        // This keeps each IN list at 999 bound parameters or fewer, the default host-parameter
        // limit in older SQLite builds. For example, 2500 entries give three recursive calls with
        // 999, 999 and 502 keys.
        if (compilationsByPaper.p() > 999) {
            i0.e.e<ArrayList<PaperCollection>> chunk = new i0.e.e<>(999);
            int size = compilationsByPaper.p();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                // Entries are copied in index order. With 2500 entries the chunks cover indexes
                // 0–998, 999–1997 and 1998–2499.
                chunk.n(compilationsByPaper.m(index), compilationsByPaper.r(index));
                index++;
                chunkSize++;
                // A full chunk is loaded at once, and a new chunk is started for the entries that
                // follow.
                if (chunkSize == 999) {
                    loadCompilations(chunk);
                    chunk = new i0.e.e<>(999);
                    chunkSize = 0;
                }
            }
            // This loads the last, partly filled chunk. It is skipped when the count is an exact
            // multiple of 999, because that chunk is already loaded.
            if (chunkSize > 0) {
                loadCompilations(chunk);
            }
            // The recursive calls have done all the loading. Falling through would build a single
            // IN list with more than 999 parameters.
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `compilations`.`compilationId` AS `compilationId`,`compilations`.`ramblerId` AS `ramblerId`,`compilations`.`title` AS `title`,`compilations`.`shortTitle` AS `shortTitle`,`compilations`.`annotation` AS `annotation`,`compilations`.`paperType` AS `paperType`,`compilations`.`images` AS `images`,`compilations`.`types_clusterType` AS `types_clusterType`,`compilations`.`types_displayType` AS `types_displayType`,`compilations`.`types_info_quote` AS `types_info_quote`,`compilations`.`types_info_author` AS `types_info_author`,`compilations`.`types_info_authorRole` AS `types_info_authorRole`,`compilations`.`types_info_value` AS `types_info_value`,`compilations`.`types_info_title` AS `types_info_title`,`compilations`.`types_info_authorImage` AS `types_info_authorImage`,_junction.`paperId` FROM `paper_compilations_cross_ref` AS _junction INNER JOIN `compilations` ON (_junction.`compilationId` = `compilations`.`compilationId`) WHERE _junction.`paperId` IN (");
        // Binding below fills positions 1 through count, one per key, so the text appended for the
        // IN list must hold exactly count placeholders.
        int count = compilationsByPaper.p();
        i0.v.s.c.a(builder, count);
        builder.append(")");
        // The argument count passed here must equal the number of positions bound in the loop
        // below.
        k query = k.e(builder.toString(), count + 0);
        int argIndex = 1;
        for (int index = 0; index < compilationsByPaper.p(); index++) {
            query.V(argIndex, compilationsByPaper.m(index));
            argIndex++;
        }
        // The cursor is closed in the finally block even if building a row throws.
        Cursor cursor = i0.v.s.b.b(this.database, query, false, null);
        try {
            int column = i0.t.a.m(cursor, "compilationId");
            int column2 = i0.t.a.m(cursor, "ramblerId");
            int column3 = i0.t.a.m(cursor, "title");
            int column4 = i0.t.a.m(cursor, "shortTitle");
            int column5 = i0.t.a.m(cursor, "annotation");
            int column6 = i0.t.a.m(cursor, "paperType");
            int column7 = i0.t.a.m(cursor, "images");
            int column8 = i0.t.a.m(cursor, "types_clusterType");
            int column9 = i0.t.a.m(cursor, "types_displayType");
            int column10 = i0.t.a.m(cursor, "types_info_quote");
            int column11 = i0.t.a.m(cursor, "types_info_author");
            int column12 = i0.t.a.m(cursor, "types_info_authorRole");
            int column13 = i0.t.a.m(cursor, "types_info_value");
            int column14 = i0.t.a.m(cursor, "types_info_title");
            int column15 = i0.t.a.m(cursor, "types_info_authorImage");
            while (cursor.moveToNext()) {
                // Column 15 holds the junction's paperId
                ArrayList<PaperCollection> compilations = compilationsByPaper.j(cursor.getLong(15));
                // A row whose paperId is not a key in the map is skipped rather than given a new
                // list.
                if (compilations != null) {
                    int compilationId = cursor.getInt(column);
                    Integer ramblerId = cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));
                    String title = cursor.isNull(column3) ? null : cursor.getString(column3);
                    String shortTitle = cursor.isNull(column4) ? null : cursor.getString(column4);
                    String annotation = cursor.isNull(column5) ? null : cursor.getString(column5);
                    // paperType is read without an isNull check; it goes through the same fromInt
                    // used for papers.
                    PaperType type = this.paperTypeConverter.fromInt(cursor.getInt(column6));
                    List<ImageModel> images = this.imagesConverter.fromJson(cursor.isNull(column7) ? null : cursor.getString(column7));
                    ClusterTypes types = (cursor.isNull(column8) && cursor.isNull(column9) && cursor.isNull(column10) && cursor.isNull(column11) && cursor.isNull(column12) && cursor.isNull(column13) && cursor.isNull(column14) && cursor.isNull(column15)) ? null : new ClusterTypes(cursor.isNull(column8) ? null : cursor.getString(column8), cursor.isNull(column9) ? null : cursor.getString(column9), (cursor.isNull(column10) && cursor.isNull(column11) && cursor.isNull(column12) && cursor.isNull(column13) && cursor.isNull(column14) && cursor.isNull(column15)) ? null : new InfoModel(cursor.isNull(column10) ? null : cursor.getString(column10), cursor.isNull(column11) ? null : cursor.getString(column11), cursor.isNull(column12) ? null : cursor.getString(column12), cursor.isNull(column13) ? null : cursor.getString(column13), cursor.isNull(column14) ? null : cursor.getString(column14), this.authorConverter.fromJson(cursor.isNull(column15) ? null : cursor.getString(column15))));
                    compilations.add(new PaperCollection(compilationId, ramblerId, title, shortTitle, annotation, type, images, types));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * This removes rows only from papers. Links of the same type in paper_compilations_cross_ref
     * stay until clearCrossRefs is called.
     */
    @Override
    public void clearPapers(PaperType paperType) {
        this.database.b();
        f_2 statement = this.deleteByTypeStatement.a();
        // The parameter is bound before database.c(), so a failure in toInt happens before the try
        // block and never reaches database.f().
        statement.V(1, this.paperTypeConverter.toInt(paperType));
        this.database.c();
        try {
            statement.v();
            // This line is reached only when the delete did not throw.
            this.database.q();
        } finally {
            // This runs on both success and failure, before the shared statement's flag is reset.
            this.database.f();
            p sharedStatement = this.deleteByTypeStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * This removes every link of one paper for the given type and leaves the paper row in place.
     * deletePaper is the matching call for the papers table.
     */
    @Override
    public void deleteCrossRef(int paperId, PaperType paperType) {
        this.database.b();
        f_2 statement = this.deleteCrossRefByIdStatement.a();
        // paperType goes to position 1 and paperId to position 2, the same order as the WHERE
        // clause in deleteCrossRefByIdStatement.
        statement.V(1, this.paperTypeConverter.toInt(paperType));
        statement.V(2, paperId);
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.f();
            p sharedStatement = this.deleteCrossRefByIdStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * This removes all links for one type and leaves papers untouched. clearPapers is the matching
     * call for the papers table.
     */
    @Override
    public void clearCrossRefs(PaperType paperType) {
        this.database.b();
        f_2 statement = this.deleteCrossRefByTypeStatement.a();
        statement.V(1, this.paperTypeConverter.toInt(paperType));
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.f();
            p sharedStatement = this.deleteCrossRefByTypeStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * Returns null when no paper matches the id and type. When rows do match, only the first
     * becomes the response, paired with the compilations linked to its paperId.
     */
    @Override
    public CompilationsResponse fetchCompilations(int paperId, PaperType paperType) {
        // In SQLite, == and = compare the same way.
        k query = k.e("SELECT * FROM papers WHERE paperId == ? AND paperType = ?", 2);
        query.V(1, paperId);
        query.V(2, this.paperTypeConverter.toInt(paperType));
        // The paper query and the compilation lookup run between the same database.c() and
        // database.f(), so both read the same state.
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = i0.v.s.b.b(this.database, query, true, null);
            try {
                int column = i0.t.a.m(cursor, "paperId");
                int column2 = i0.t.a.m(cursor, "ramblerId");
                int column3 = i0.t.a.m(cursor, "title");
                int column4 = i0.t.a.m(cursor, "shortTitle");
                int column5 = i0.t.a.m(cursor, "annotation");
                int column6 = i0.t.a.m(cursor, "body");
                int column7 = i0.t.a.m(cursor, "publicationTime");
                int column8 = i0.t.a.m(cursor, "modificationTime");
                int column9 = i0.t.a.m(cursor, "author");
                int column10 = i0.t.a.m(cursor, "videoUrl");
                int column11 = i0.t.a.m(cursor, "videoId");
                int column12 = i0.t.a.m(cursor, "trash");
                int column13 = i0.t.a.m(cursor, "compilation");
                int column14 = i0.t.a.m(cursor, "sharingUrl");
                int column15 = i0.t.a.m(cursor, "isFavorite");
                int column16 = i0.t.a.m(cursor, "videoRelationId");
                int column17 = i0.t.a.m(cursor, "paperType");
                int column18 = i0.t.a.m(cursor, "images");
                int column19 = i0.t.a.m(cursor, "resource_id");
                int column20 = i0.t.a.m(cursor, "resource_ramblerId");
                int column21 = i0.t.a.m(cursor, "resource_title");
                int column22 = i0.t.a.m(cursor, "resource_url");
                int column23 = i0.t.a.m(cursor, "types_clusterType");
                int column24 = i0.t.a.m(cursor, "types_displayType");
                int column25 = i0.t.a.m(cursor, "types_info_quote");
                int column26 = i0.t.a.m(cursor, "types_info_author");
                int column27 = i0.t.a.m(cursor, "types_info_authorRole");
                int column28 = i0.t.a.m(cursor, "types_info_value");
                int column29 = i0.t.a.m(cursor, "types_info_title");
                int column30 = i0.t.a.m(cursor, "types_info_authorImage");
                // The first pass collects every distinct paperId from the matching rows. A
                // repeated paperId reuses the list already in the map.
                i0.e.e<ArrayList<PaperCollection>> compilationsByPaper = new i0.e.e<>(10);
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(column);
                    if (compilationsByPaper.j(key) == null) {
                        compilationsByPaper.n(key, new ArrayList<>());
                    }
                }
                // The first pass leaves the cursor past the last row. Rewinding keeps the cursor
                // usable for the second read below.
                cursor.moveToPosition(-1);
                // This must run before the response is built, because the lists returned by
                // compilationsByPaper.j below are filled by this call.
                loadCompilations(compilationsByPaper);
                CompilationsResponse compilationsResponse = null;
                if (cursor.moveToFirst()) {
                    Paper paper;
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
                        // Any non-zero stored value means true, and NULL stays null.
                        Boolean trash = trashValue == null ? null : Boolean.valueOf(trashValue.intValue() != 0);
                        Integer compilationValue = cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13));
                        Boolean compilation = compilationValue == null ? null : Boolean.valueOf(compilationValue.intValue() != 0);
                        String sharingUrl = cursor.isNull(column14) ? null : cursor.getString(column14);
                        Integer isFavoriteValue = cursor.isNull(column15) ? null : Integer.valueOf(cursor.getInt(column15));
                        Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                        Integer videoRelationId = cursor.isNull(column16) ? null : Integer.valueOf(cursor.getInt(column16));
                        PaperType type = this.paperTypeConverter.fromInt(cursor.getInt(column17));
                        List<ImageModel> images = this.imagesConverter.fromJson(cursor.isNull(column18) ? null : cursor.getString(column18));
                        // Mirrors the writer: the resource is null only when all four resource
                        // columns are NULL.
                        PaperResource resource = (cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22)) ? null : new PaperResource(cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19)), cursor.getInt(column20), cursor.isNull(column21) ? null : cursor.getString(column21), cursor.isNull(column22) ? null : cursor.getString(column22));
                        // The types value is null only when all eight types columns are NULL, and
                        // info only when its six columns are NULL.
                        ClusterTypes types = (cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new ClusterTypes(cursor.isNull(column23) ? null : cursor.getString(column23), cursor.isNull(column24) ? null : cursor.getString(column24), (cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new InfoModel(cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : cursor.getString(column26), cursor.isNull(column27) ? null : cursor.getString(column27), cursor.isNull(column28) ? null : cursor.getString(column28), cursor.isNull(column29) ? null : cursor.getString(column29), this.authorConverter.fromJson(cursor.isNull(column30) ? null : cursor.getString(column30))));
                        paper = new Paper(id, ramblerId, title, shortTitle, annotation, body, publicationTime, modificationTime, author, videoUrl, videoId, trash, compilation, sharingUrl, isFavorite, videoRelationId, type, images, resource, types);
                    }
                    // A paper with no links gets an empty list, so the response never carries a
                    // null compilations list.
                    ArrayList<PaperCollection> compilations = compilationsByPaper.j(cursor.getLong(column));
                    if (compilations == null) {
                        compilations = new ArrayList<>();
                    }
                    compilationsResponse = new CompilationsResponse(paper, compilations);
                }
                // database.q() is reached only after the cursor has been read without an
                // exception.
                this.database.q();
                return compilationsResponse;
            } finally {
                cursor.close();
                // This query object is used only once here, so it is released right after the
                // read. The observer methods keep theirs until finalize.
                query.f();
            }
        } finally {
            this.database.f();
        }
    }

    /**
     * This writes only the link row. The paper itself is written separately with savePaper.
     */
    @Override
    public void saveCrossRef(PaperCompilationCrossRef crossRef) {
        this.database.b();
        this.database.c();
        try {
            // Through crossRefInsertionAdapter, a second save of a conflicting link replaces the
            // old row instead of failing.
            this.crossRefInsertionAdapter.f(crossRef);
            this.database.q();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deletePaper(int paperId, PaperType paperType) {
        this.database.b();
        f_2 statement = this.deletePaperByIdStatement.a();
        statement.V(1, this.paperTypeConverter.toInt(paperType));
        statement.V(2, paperId);
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.f();
            p sharedStatement = this.deletePaperByIdStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    /**
     * Emits lists of favorite papers of one type, that is, rows with isFavorite = 1. When none
     * match, the list is empty, not null.
     */
    @Override
    public n0.a.i<List<Paper>> observePapers(PaperType paperType) {
        final k query = k.e("SELECT * FROM papers WHERE paperType = ? AND isFavorite = 1", 1);
        // The type is bound once, when the method is called. Every later call of the callable
        // reruns the same bound query.
        query.V(1, this.paperTypeConverter.toInt(paperType));
        i database = this.database;
        String[] tableNames = {"papers"};
        Callable<List<Paper>> callable = new Callable<List<Paper>>() {
            @Override
            public List<Paper> call() throws Exception {
                PaperDaoImpl.this.database.c();
                try {
                    // Each call opens a new cursor and closes it before returning.
                    Cursor cursor = i0.v.s.b.b(PaperDaoImpl.this.database, query, false, null);
                    try {
                        int column = i0.t.a.m(cursor, "paperId");
                        int column2 = i0.t.a.m(cursor, "ramblerId");
                        int column3 = i0.t.a.m(cursor, "title");
                        int column4 = i0.t.a.m(cursor, "shortTitle");
                        int column5 = i0.t.a.m(cursor, "annotation");
                        int column6 = i0.t.a.m(cursor, "body");
                        int column7 = i0.t.a.m(cursor, "publicationTime");
                        int column8 = i0.t.a.m(cursor, "modificationTime");
                        int column9 = i0.t.a.m(cursor, "author");
                        int column10 = i0.t.a.m(cursor, "videoUrl");
                        int column11 = i0.t.a.m(cursor, "videoId");
                        int column12 = i0.t.a.m(cursor, "trash");
                        int column13 = i0.t.a.m(cursor, "compilation");
                        int column14 = i0.t.a.m(cursor, "sharingUrl");
                        int column15 = i0.t.a.m(cursor, "isFavorite");
                        int column16 = i0.t.a.m(cursor, "videoRelationId");
                        int column17 = i0.t.a.m(cursor, "paperType");
                        int column18 = i0.t.a.m(cursor, "images");
                        int column19 = i0.t.a.m(cursor, "resource_id");
                        int column20 = i0.t.a.m(cursor, "resource_ramblerId");
                        int column21 = i0.t.a.m(cursor, "resource_title");
                        int column22 = i0.t.a.m(cursor, "resource_url");
                        int column23 = i0.t.a.m(cursor, "types_clusterType");
                        int column24 = i0.t.a.m(cursor, "types_displayType");
                        int column25 = i0.t.a.m(cursor, "types_info_quote");
                        int column26 = i0.t.a.m(cursor, "types_info_author");
                        int column27 = i0.t.a.m(cursor, "types_info_authorRole");
                        int column28 = i0.t.a.m(cursor, "types_info_value");
                        int column29 = i0.t.a.m(cursor, "types_info_title");
                        int column30 = i0.t.a.m(cursor, "types_info_authorImage");
                        // The list is sized from the row count up front, and the rows keep the
                        // cursor's order.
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
                            PaperType type = PaperDaoImpl.this.paperTypeConverter.fromInt(cursor.getInt(column17));
                            List<ImageModel> images = PaperDaoImpl.this.imagesConverter.fromJson(cursor.isNull(column18) ? null : cursor.getString(column18));
                            PaperResource resource = (cursor.isNull(column19) && cursor.isNull(column20) && cursor.isNull(column21) && cursor.isNull(column22)) ? null : new PaperResource(cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19)), cursor.getInt(column20), cursor.isNull(column21) ? null : cursor.getString(column21), cursor.isNull(column22) ? null : cursor.getString(column22));
                            ClusterTypes types = (cursor.isNull(column23) && cursor.isNull(column24) && cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new ClusterTypes(cursor.isNull(column23) ? null : cursor.getString(column23), cursor.isNull(column24) ? null : cursor.getString(column24), (cursor.isNull(column25) && cursor.isNull(column26) && cursor.isNull(column27) && cursor.isNull(column28) && cursor.isNull(column29) && cursor.isNull(column30)) ? null : new InfoModel(cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : cursor.getString(column26), cursor.isNull(column27) ? null : cursor.getString(column27), cursor.isNull(column28) ? null : cursor.getString(column28), cursor.isNull(column29) ? null : cursor.getString(column29), PaperDaoImpl.this.authorConverter.fromJson(cursor.isNull(column30) ? null : cursor.getString(column30))));
                            papers.add(new Paper(id, ramblerId, title, shortTitle, annotation, body, publicationTime, modificationTime, author, videoUrl, videoId, trash, compilation, sharingUrl, isFavorite, videoRelationId, type, images, resource, types));
                        }
                        // database.q() is reached only after every row has been read without an
                        // exception.
                        PaperDaoImpl.this.database.q();
                        return papers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    PaperDaoImpl.this.database.f();
                }
            }

            // The callable may run many times with the same bound query, so the query is released
            // only when the callable itself is finalized, not after each call.
            @Override
            public void finalize() {
                query.f();
            }
        };
        Object nothing = n.a;
        Executor executor = database.c_3;
        n0.a.n defaultScheduler = n0.a.x.a.a_4;
        n0.a.u.g.d scheduler = new n0.a.u.g.d(executor, false);
        n0.a.u.e.c.d<List<Paper>> maybe = new n0.a.u.e.c.d<>(callable);
        l onSubscribe = new l(tableNames, database);
        n0.a.i flowable = new n0.a.u.e.d.b<>(onSubscribe).j(scheduler);
        n0.a.i observedFlowable = new o<>(flowable, scheduler).f(scheduler);
        m mapper = new m(maybe);
        return new n0.a.u.e.d.e<>(observedFlowable, mapper, false);
    }

    @Override
    public n0.a.f_2<Paper> observePaper(int id, PaperType paperType) {
        // isFavorite = 1 is part of the filter, so an existing paper that is not a favorite
        // produces null here.
        final k query = k.e("SELECT * FROM papers WHERE paperType = ? AND paperId = ? AND isFavorite = 1", 2);
        query.V(1, this.paperTypeConverter.toInt(paperType));
        query.V(2, id);
        Callable<Paper> callable = new Callable<Paper>() {
            @Override
            public Paper call() throws Exception {
                PaperDaoImpl.this.database.c();
                try {
                    Cursor cursor = i0.v.s.b.b(PaperDaoImpl.this.database, query, false, null);
                    // paper stays null when the cursor has no rows.
                    Paper paper = null;
                    try {
                        int column = i0.t.a.m(cursor, "paperId");
                        int column2 = i0.t.a.m(cursor, "ramblerId");
                        int column3 = i0.t.a.m(cursor, "title");
                        int column4 = i0.t.a.m(cursor, "shortTitle");
                        int column5 = i0.t.a.m(cursor, "annotation");
                        int column6 = i0.t.a.m(cursor, "body");
                        int column7 = i0.t.a.m(cursor, "publicationTime");
                        int column8 = i0.t.a.m(cursor, "modificationTime");
                        int column9 = i0.t.a.m(cursor, "author");
                        int column10 = i0.t.a.m(cursor, "videoUrl");
                        int column11 = i0.t.a.m(cursor, "videoId");
                        int column12 = i0.t.a.m(cursor, "trash");
                        int column13 = i0.t.a.m(cursor, "compilation");
                        int column14 = i0.t.a.m(cursor, "sharingUrl");
                        int column15 = i0.t.a.m(cursor, "isFavorite");
                        int column16 = i0.t.a.m(cursor, "videoRelationId");
                        int column17 = i0.t.a.m(cursor, "paperType");
                        int column18 = i0.t.a.m(cursor, "images");
                        int column19 = i0.t.a.m(cursor, "resource_id");
                        int column20 = i0.t.a.m(cursor, "resource_ramblerId");
                        int column21 = i0.t.a.m(cursor, "resource_title");
                        int column22 = i0.t.a.m(cursor, "resource_url");
                        int column23 = i0.t.a.m(cursor, "types_clusterType");
                        int column24 = i0.t.a.m(cursor, "types_displayType");
                        int column25 = i0.t.a.m(cursor, "types_info_quote");
                        int column26 = i0.t.a.m(cursor, "types_info_author");
                        int column27 = i0.t.a.m(cursor, "types_info_authorRole");
                        int column28 = i0.t.a.m(cursor, "types_info_value");
                        int column29 = i0.t.a.m(cursor, "types_info_title");
                        int column30 = i0.t.a.m(cursor, "types_info_authorImage");
                        // Only the first row is read. Any further rows matching the same id and
                        // type are ignored.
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
                        // database.q() runs whether or not a row was found, since an empty result
                        // is not an error.
                        PaperDaoImpl.this.database.q();
                    } finally {
                        cursor.close();
                    }
                    return paper;
                } finally {
                    PaperDaoImpl.this.database.f();
                }
            }

            @Override
            public void finalize() {
                // As in observePapers, the query is kept for repeated calls and released only in
                // finalize.
                query.f();
            }
        };
        return new n0.a.u.e.c.d<>(callable);
    }

    /**
     * This writes the paper row only; links to compilations are saved with saveCrossRef. Through
     * INSERT OR REPLACE, a conflicting row is overwritten rather than causing an error.
     */
    @Override
    public void savePaper(Paper paper) {
        this.database.b();
        this.database.c();
        try {
            this.paperInsertionAdapter.f(paper);
            this.database.q();
        } finally {
            this.database.f();
        }
    }
}
