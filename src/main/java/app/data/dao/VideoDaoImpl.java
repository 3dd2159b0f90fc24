/*
 * Stores PaperDownload rows in the `videos` table through Room. A row is written one at a time
 * with INSERT OR REPLACE, read back by id and paperType, and deleted either by paperType or
 * through the videoRelationId held in the papers row of one paper. Each write and delete runs in
 * its own transaction on a pooled shared statement. getById uses a pooled RoomSQLiteQuery and a
 * cursor, and frees both in `finally`.
 */
package app.data.dao;

import android.database.Cursor;

import app.paper.converter.PaperType;
import app.paper.converter.PaperTypeConverter;
import app.paper.model.PaperDownload;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoDaoImpl implements VideoDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter<PaperDownload> insertionAdapter;
	public final PaperTypeConverter typeConverter = new PaperTypeConverter();
	public final SharedSQLiteStatement deleteByPaperTypeQuery;
	public final SharedSQLiteStatement deleteByPaperQuery;

	public VideoDaoImpl(RoomDatabase db) {
		this.database = db;
		this.insertionAdapter = new EntityInsertionAdapter<PaperDownload>(db) {
			@Override
			public void bind(SupportSQLiteStatement statement, PaperDownload entity) {
				// id is a primitive and is always bound. getById reads it back with getInt.
				statement.bindLong(1, entity.id);
				if (entity.url == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.url);
				}

				if (entity.image == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.image);
				}

				if (entity.title == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.title);
				}

				if (entity.description == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.description);
				}

				if (entity.resource == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, entity.resource);
				}

				if (entity.resourceUrl == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, entity.resourceUrl);
				}

				// Slots 8 and 9 are bound as long and int, and getById reads them back as
				// Long and Integer.
				if (entity.duration == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, entity.duration.longValue());
				}

				if (entity.views == null) {
					statement.bindNull(9);
				} else {
					// views is unboxed to int and widened to long for the bind, so 1200 views are
					// stored as 1200L.
					statement.bindLong(9, entity.views.intValue());
				}

				if (entity.publicationTime == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.publicationTime);
				}

				// paperType is always bound. getById matches on it together with id.
				statement.bindLong(11, typeConverter.toInt(entity.paperType));
			}

			@Override
			public String createQuery() {
				// There are 11 columns and 11 placeholders, in the same order as the bind slots
				// above.
				return "INSERT OR REPLACE INTO `videos` (`id`,`url`,`image`,`title`,`description`,`resource`,`resourceUrl`,`duration`,`views`,`publicationTime`,`paperType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.deleteByPaperTypeQuery = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Removes every video stored under the given type.
				return "DELETE FROM videos WHERE paperType = ?";
			}
		};
		this.deleteByPaperQuery = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// The id comes from the papers row's videoRelationId, so this must run before that
				// papers row is deleted. The outer filter is on id only, so videos with that id
				// are removed under any paperType.
				return "DELETE FROM videos WHERE id IN (SELECT videoRelationId FROM papers WHERE paperType = ? AND paperId = ?)";
			}
		};
	}


	@Override
	public void deleteByPaper(int id, PaperType type) {
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = this.deleteByPaperQuery.acquire();
		// Slot 1 is the type and slot 2 is the paper id, matching the subquery's `paperType = ?
		// AND paperId = ?`.
		_stmt.bindLong(1, this.typeConverter.toInt(type));
		_stmt.bindLong(2, id);
		// If the delete throws, the transaction ends without being marked successful and nothing
		// is removed.
		this.database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Hand the shared statement back for reuse.
			this.deleteByPaperQuery.release(_stmt);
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
	 * Writes a single download. setTransactionSuccessful() runs only if the insert did not throw, and endTransaction() runs on every
	 * path.
	 */
	@Override
	public void insert(PaperDownload download) {

		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			insertionAdapter.insert(download);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	@Override
	public PaperDownload getById(int id, PaperType type) {
		// Both the id and the converted paperType must match, so the same id stored under another
		// type is not returned.
		final String _sql = "SELECT * FROM videos WHERE id = ? AND paperType = ?";
		// The query object is taken from Room's pool with room for 2 arguments, and it goes back
		// to the pool through release in `finally`.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		_statement.bindLong(1, id);
		_statement.bindLong(2, this.typeConverter.toInt(type));
		this.database.assertNotSuspendingTransaction();
		// The cursor is opened on the calling thread, after the suspending-transaction check
		// above.
		final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			// Columns are looked up by name, so the table's column order does not matter. A
			// missing column throws before any row is read.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
			final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
			final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
			final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
			final int _cursorIndexOfPublicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationTime");
			final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
			final PaperDownload _result;
			// Only the first matching row is used. If no row matches, the method returns null
			// rather than throwing.
			if (_cursor.moveToFirst()) {
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final String _tmpUrl;
				if (_cursor.isNull(_cursorIndexOfUrl)) {
					_tmpUrl = null;
				} else {
					_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				}
				final String _tmpImage;
				if (_cursor.isNull(_cursorIndexOfImage)) {
					_tmpImage = null;
				} else {
					_tmpImage = _cursor.getString(_cursorIndexOfImage);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				} else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpDescription;
				if (_cursor.isNull(_cursorIndexOfDescription)) {
					_tmpDescription = null;
				} else {
					_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				}
				final String _tmpResource;
				if (_cursor.isNull(_cursorIndexOfResource)) {
					_tmpResource = null;
				} else {
					_tmpResource = _cursor.getString(_cursorIndexOfResource);
				}
				final String _tmpResourceUrl;
				if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
					_tmpResourceUrl = null;
				} else {
					_tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
				}
				final Long _tmpDuration;
				// isNull is checked first so that a stored NULL comes back as a null Long or
				// Integer, not as a number.
				if (_cursor.isNull(_cursorIndexOfDuration)) {
					_tmpDuration = null;
				} else {
					_tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
				}
				final Integer _tmpViews;
				if (_cursor.isNull(_cursorIndexOfViews)) {
					_tmpViews = null;
				} else {
					_tmpViews = _cursor.getInt(_cursorIndexOfViews);
				}
				final String _tmpPublicationTime;
				if (_cursor.isNull(_cursorIndexOfPublicationTime)) {
					_tmpPublicationTime = null;
				} else {
					_tmpPublicationTime = _cursor.getString(_cursorIndexOfPublicationTime);
				}
				final PaperType _tmpPaperType;
				final int _tmp;
				// paperType is read as an int and mapped back with fromInt, the reverse of the
				// toInt used when binding.
				_tmp = _cursor.getInt(_cursorIndexOfPaperType);
				_tmpPaperType = this.typeConverter.fromInt(_tmp);
				// The arguments follow the order of the PaperDownload constructor, which is not
				// the order the cursor columns were looked up in.
				_result = new PaperDownload(_tmpId,_tmpUrl,_tmpImage,_tmpTitle,_tmpDescription,_tmpResource,_tmpResourceUrl,_tmpDuration,_tmpViews,_tmpPublicationTime,_tmpPaperType);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the query released on every path, including a failed column
			// lookup.
			_cursor.close();
			_statement.release();
		}
	}
}
