package app.data.dao;

import android.database.Cursor;

import app.paper.converter.PaperType;
import app.paper.converter.PaperTypeConverter;
import app.paper.model.PaperDownload;

import i0.v.i;
import i0.v.k;
import i0.v.p;
import i0.x.a.f_2;

public final class VideoDaoImpl implements PaperLinkListener {
	public final i database;
	public final i0.v.e<PaperDownload> insertionAdapter;
	public final PaperTypeConverter typeConverter = new PaperTypeConverter();
	public final p deleteByPaperTypeQuery;
	public final p deleteByIdQuery;

	public VideoDaoImpl(i db) {
		this.database = db;
		// Binds eleven slots by position against the column list of the INSERT below. Slot order,
		// not the field names, decides which column gets which value.
		this.insertionAdapter = new i0.v.e(db) {
			@Override
			public void e(f_2 statement, Object value) {
				PaperDownload entity = (PaperDownload) value;
				statement.V(1, entity.linkId);
				if (entity.url == null) {
					statement.B(2);
				} else {
					statement.s(2, entity.url);
				}

				if (entity.title == null) {
					statement.B(3);
				} else {
					statement.s(3, entity.title);
				}

				if (entity.description == null) {
					statement.B(4);
				} else {
					statement.s(4, entity.description);
				}

				if (entity.format == null) {
					statement.B(5);
				} else {
					statement.s(5, entity.format);
				}

				if (entity.previewUrl == null) {
					statement.B(6);
				} else {
					statement.s(6, entity.previewUrl);
				}

				if (entity.checksum == null) {
					statement.B(7);
				} else {
					statement.s(7, entity.checksum);
				}

				// Slots 8 and 9 are bound as long and int, and fetchDownload reads them back as
				// Long and Integer.
				if (entity.sizeBytes == null) {
					statement.B(8);
				} else {
					statement.V(8, entity.sizeBytes.longValue());
				}

				if (entity.pageCount == null) {
					statement.B(9);
				} else {
					statement.V(9, entity.pageCount.intValue());
				}

				if (entity.storagePath == null) {
					statement.B(10);
				} else {
					statement.s(10, entity.storagePath);
				}

				// paperType is always bound. fetchDownload matches on it together with id.
				statement.V(11, typeConverter.convert(entity.paperType));
			}

			@Override
			public String c() {
				// On a conflict the existing row is replaced rather than the insert failing, so
				// saving the same download again overwrites it.
				return "INSERT OR REPLACE INTO `videos` (`id`,`url`,`image`,`title`,`description`,`resource`,`resourceUrl`,`duration`,`views`,`publicationTime`,`paperType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.deleteByPaperTypeQuery = new p(db) {
			@Override
			public String c() {
				return "DELETE FROM videos WHERE paperType = ?";
			}
		};
		this.deleteByIdQuery = new p(db) {
			@Override
			public String c() {
				// Ids come from papers.videoRelationId, so this finds nothing once the paper row
				// is gone.
				return "DELETE FROM videos WHERE id IN (SELECT videoRelationId FROM papers WHERE paperType = ? AND paperId = ?)";
			}
		};
	}


	/**
	 * Deletes the video linked to one paper of the given type. The type is bound before the id, in
	 * the same order as in the SQL.
	 */
	@Override
	public void onLinkOpened(int id, PaperType type) {
		this.database.b();
		f_2 _stmt = this.deleteByIdQuery.a();
		_stmt.V(1, this.typeConverter.convert(type));
		_stmt.V(2, id);
		this.database.c();
		try {
			_stmt.v();
			this.database.q();
		} finally {
			this.database.f();
			// Hand the shared statement back for reuse.
			p query = this.deleteByIdQuery;
			if (_stmt == query.c) {
				query.a_4.set(false);
			}
		}

	}

	/**
	 * Deletes every video row of the given type.
	 */
	@Override
	public void onLinkClosed(PaperType type) {
		this.database.b();
		f_2 _stmt = this.deleteByPaperTypeQuery.a();
		_stmt.V(1, this.typeConverter.convert(type));
		this.database.c();
		try {
			_stmt.v();
			this.database.q();
		} finally {
			this.database.f();
			// Hand the shared statement back for reuse.
			p query = this.deleteByPaperTypeQuery;
			if (_stmt == query.c) {
				query.a_4.set(false);
			}
		}

	}

	/**
	 * Writes a single download. q() runs only if the insert did not throw, and f() runs on every
	 * path.
	 */
	@Override
	public void onDownloadCompleted(PaperDownload insertion) {

		this.database.b();
		this.database.c();
		try {
			insertionAdapter.f(insertion);
			this.database.q();
		} finally {
			this.database.f();
		}

	}

	/**
	 * Returns the video with this id and type, or null when no row matches. Only the first row is
	 * read.
	 */
	@Override
	public PaperDownload fetchDownload(int id, PaperType type) {
		final String _sql = "SELECT * FROM videos WHERE id = ? AND paperType = ?";
		final k _statement = k.e(_sql, 2);
		_statement.V(1, id);
		_statement.V(2, this.typeConverter.convert(type));
		this.database.b();
		final Cursor _cursor = i0.v.s.b.b(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = i0.t.a.m(_cursor, "id");
			final int _cursorIndexOfUrl = i0.t.a.m(_cursor, "url");
			final int _cursorIndexOfImage = i0.t.a.m(_cursor, "image");
			final int _cursorIndexOfTitle = i0.t.a.m(_cursor, "title");
			final int _cursorIndexOfDescription = i0.t.a.m(_cursor, "description");
			final int _cursorIndexOfResource = i0.t.a.m(_cursor, "resource");
			final int _cursorIndexOfResourceUrl = i0.t.a.m(_cursor, "resourceUrl");
			final int _cursorIndexOfDuration = i0.t.a.m(_cursor, "duration");
			final int _cursorIndexOfViews = i0.t.a.m(_cursor, "views");
			final int _cursorIndexOfPublicationTime = i0.t.a.m(_cursor, "publicationTime");
			final int _cursorIndexOfPaperType = i0.t.a.m(_cursor, "paperType");
			final PaperDownload _result;
			if (_cursor.moveToFirst()) {
				final int _tmpId;
				// id and paperType are read without a null check. Every other column may come back
				// null.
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
				_tmp = _cursor.getInt(_cursorIndexOfPaperType);
				// The stored int is turned back into a PaperType by the same converter that was
				// used when binding.
				_tmpPaperType = this.typeConverter.convert(_tmp);
				_result = new PaperDownload(_tmpId,_tmpUrl,_tmpImage,_tmpTitle,_tmpDescription,_tmpResource,_tmpResourceUrl,_tmpDuration,_tmpViews,_tmpPublicationTime,_tmpPaperType);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed on every path, including when no row matched.
			_cursor.close();
			_statement.f();
		}
	}
}
