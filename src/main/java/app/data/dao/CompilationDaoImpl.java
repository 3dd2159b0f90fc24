/*
 * Stores PaperCollection rows in the `compilations` table through Room and deletes them either by
 * paper type or by the compilations linked to one paper. The constructor builds one insertion
 * adapter and two shared delete statements on the given database, and each public method runs its
 * statement inside its own transaction. While binding, the nested types and info objects are
 * flattened into the `types_*` columns, and the image fields are turned into JSON strings by the
 * converter fields. Each delete takes its statement from the shared pool and hands it back in
 * `finally`.
 */
package app.data.dao;

import app.paper.converter.ImageConverter;
import app.paper.converter.ImageListConverter;
import app.paper.converter.PaperType;
import app.paper.converter.PaperTypeConverter;
import app.paper.model.PaperCollection;
import app.paper.model.media.ClusterTypes;
import app.paper.model.media.InfoModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class CompilationDaoImpl implements CompilationDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter<PaperCollection> insertionAdapter;
	public final PaperTypeConverter typeConverter = new PaperTypeConverter();
	public final ImageListConverter imagesConverter = new ImageListConverter();
	public final ImageConverter authorImageConverter = new ImageConverter();
	public final SharedSQLiteStatement deleteByPaperTypeQuery;
	public final SharedSQLiteStatement deleteByPaperQuery;

	public CompilationDaoImpl(RoomDatabase db) {

		this.database = db;
		this.insertionAdapter = new EntityInsertionAdapter<PaperCollection>(db) {
			@Override
			public void bind(SupportSQLiteStatement statement, PaperCollection entity) {
				// compilationId is a primitive, so slot 1 always gets a value. Slot numbers 1 to
				// 15 follow the column order in createQuery.
				statement.bindLong(1, entity.compilationId);
				if (entity.ramblerId == null) {
					statement.bindNull(2);
				} else {
					// ramblerId is unboxed and widened, so a ramblerId of 7 is bound as 7L.
					statement.bindLong(2, entity.ramblerId.intValue());
				}

				if (entity.title == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.title);
				}

				if (entity.shortTitle == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.shortTitle);
				}

				if (entity.annotation == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.annotation);
				}

				// paperType is stored as the int from PaperTypeConverter.toInt, the same mapping
				// the delete statements use for their type parameter.
				statement.bindLong(6, typeConverter.toInt(entity.paperType));
				// The image list is stored as a JSON string in one column, and a null result from
				// the converter is stored as SQL NULL.
				String images = imagesConverter.toJson(entity.images);
				if (images == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, images);
				}

				// A null typesResponse covers slots 8 to 15 at once, and a null info covers 10 to
				// 15. Every slot is set for each row because insertAll reuses one
				// statement across rows.
				ClusterTypes types = entity.types;
				if (types == null) {
					statement.bindNull(8);
					statement.bindNull(9);
					statement.bindNull(10);
					statement.bindNull(11);
					statement.bindNull(12);
					statement.bindNull(13);
					statement.bindNull(14);
					statement.bindNull(15);
				} else {
					if (types.clusterType == null) {
						statement.bindNull(8);
					} else {
						statement.bindString(8, types.clusterType);
					}

					if (types.displayType == null) {
						statement.bindNull(9);
					} else {
						statement.bindString(9, types.displayType);
					}

					InfoModel infoModel = types.info;
					if (infoModel == null) {
						statement.bindNull(10);
						statement.bindNull(11);
						statement.bindNull(12);
						statement.bindNull(13);
						statement.bindNull(14);
						statement.bindNull(15);
					} else {
						if (infoModel.quote == null) {
							statement.bindNull(10);
						} else {
							statement.bindString(10, infoModel.quote);
						}

						if (infoModel.author == null) {
							statement.bindNull(11);
						} else {
							statement.bindString(11, infoModel.author);
						}

						if (infoModel.authorRole == null) {
							statement.bindNull(12);
						} else {
							statement.bindString(12, infoModel.authorRole);
						}

						if (infoModel.value == null) {
							statement.bindNull(13);
						} else {
							statement.bindString(13, infoModel.value);
						}

						if (infoModel.title == null) {
							statement.bindNull(14);
						} else {
							statement.bindString(14, infoModel.title);
						}

						// The author image is serialised to JSON the same way as the images list,
						// and only when info is present.
						String authorImage = authorImageConverter.toJson(infoModel.authorImage);
						if (authorImage == null) {
							statement.bindNull(15);
						} else {
							statement.bindString(15, authorImage);
						}

					}
				}
			}

			@Override
			public String createQuery() {
				// OR REPLACE deletes any existing row that clashes on a key or unique constraint
				// and writes the new one. To add a column, change this list, the placeholder count
				// and bind together.
				return "INSERT OR REPLACE INTO `compilations` (`compilationId`,`ramblerId`,`title`,`shortTitle`,`annotation`,`paperType`,`images`,`types_clusterType`,`types_displayType`,`types_info_quote`,`types_info_author`,`types_info_authorRole`,`types_info_value`,`types_info_title`,`types_info_authorImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.deleteByPaperTypeQuery = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Removes every compilation row stored under the given type, whatever paper it
				// belongs to.
				return "DELETE FROM compilations WHERE paperType = ?";
			}
		};
		this.deleteByPaperQuery = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// The ids come from paper_compilations_cross_ref, so this must run while those
				// cross-ref rows still exist, or it deletes nothing. The outer filter is on
				// compilationId only, and the cross-ref rows are left in place.
				return "DELETE FROM compilations WHERE compilationId IN (SELECT compilationId FROM paper_compilations_cross_ref WHERE paperType = ? AND paperId = ?)";
			}
		};
	}


	@Override
	public void deleteByPaper(int id, PaperType type) {

		// Room throws here if the call is made from inside a suspending (coroutine) transaction,
		// because this blocking call would run outside it.
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement stmt = this.deleteByPaperQuery.acquire();
		// Slot 1 is the type and slot 2 is the paper id, matching `paperType = ? AND paperId = ?`.
		// This is the reverse of the argument order (id, type).
		stmt.bindLong(1, this.typeConverter.toInt(type));
		stmt.bindLong(2, id);
		// The parameters are bound before the transaction starts. If executeUpdateDelete throws,
		// setTransactionSuccessful is skipped and endTransaction rolls the delete back.
		this.database.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Hand the shared statement back for reuse.
			this.deleteByPaperQuery.release(stmt);
		}

	}

	@Override
	public void deleteByType(PaperType type) {
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = this.deleteByPaperTypeQuery.acquire();
		_stmt.bindLong(1, this.typeConverter.toInt(type));
		this.database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Hand the shared statement back for reuse.
			this.deleteByPaperTypeQuery.release(_stmt);
		}

	}

	/**
	 * One statement is prepared and reused for every element, and an empty list executes nothing.
	 * If an element throws, the loop stops, setTransactionSuccessful() is skipped and both finally blocks still run.
	 */
	@Override
	public void insertAll(List<PaperCollection> compilations) {

		this.database.assertNotSuspendingTransaction();
		// All elements share one transaction, so a failure on any element also rolls back the rows
		// written for the elements before it.
		this.database.beginTransaction();
		try {
			// insert(Iterable) binds each element in turn on one acquired statement.
			this.insertionAdapter.insert(compilations);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

}
