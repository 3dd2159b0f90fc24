package app.data.dao;

import app.paper.converter.ImageConverter;
import app.paper.converter.ImageListConverter;
import app.paper.converter.PaperType;
import app.paper.converter.PaperTypeConverter;
import app.paper.model.PaperCollection;
import app.paper.model.media.ClusterTypes;
import app.paper.model.media.InfoModel;

import i0.v.i;
import i0.v.p;
import i0.x.a.f_2;

import java.util.Iterator;
import java.util.List;

public final class CompilationDaoImpl implements PaperListener {
	public final i database;
	public final i0.v.e<PaperCollection> insertionAdapter;
	public final PaperTypeConverter typeConverter = new PaperTypeConverter();
	public final ImageListConverter imagesConverter = new ImageListConverter();
	public final ImageConverter clusterConverter = new ImageConverter();
	public final p deleteByPaperTypeQuery;
	public final p deleteByIdQuery;

	public CompilationDaoImpl(i db) {

		this.database = db;
		// Binds one PaperCollection to the 15 placeholders by position. The order must follow the
		// column list in the INSERT text below, not the field names.
		this.insertionAdapter = new i0.v.e(db) {
			@Override
			public void e(f_2 statement, Object value) {
				PaperCollection entity = (PaperCollection) value;
				statement.V(1, entity.compilationId);
				// Only compilationId and paperType have no null branch. Every other slot has one.
				if (entity.position == null) {
					statement.B(2);
				} else {
					statement.V(2, entity.position.intValue());
				}

				if (entity.title == null) {
					statement.B(3);
				} else {
					statement.s(3, entity.title);
				}

				if (entity.shortTitle == null) {
					statement.B(4);
				} else {
					statement.s(4, entity.shortTitle);
				}

				if (entity.subtitle == null) {
					statement.B(5);
				} else {
					statement.s(5, entity.subtitle);
				}

				statement.V(6, typeConverter.convert(entity.paperType));
				String images = imagesConverter.convert(entity.types);
				if (images == null) {
					statement.B(7);
				} else {
					statement.s(7, images);
				}

				// A null typesResponse covers slots 8 to 15 at once, and a null info covers 10 to
				// 15. Every slot is set for each row because onCompilationsLoaded reuses one
				// statement across rows.
				ClusterTypes types = entity.typesResponse;
				if (types == null) {
					statement.B(8);
					statement.B(9);
					statement.B(10);
					statement.B(11);
					statement.B(12);
					statement.B(13);
					statement.B(14);
					statement.B(15);
				} else {
					if (types.type == null) {
						statement.B(8);
					} else {
						statement.s(8, types.type);
					}

					if (types.title == null) {
						statement.B(9);
					} else {
						statement.s(9, types.title);
					}

					InfoModel infoModel = types.info;
					if (infoModel == null) {
						statement.B(10);
						statement.B(11);
						statement.B(12);
						statement.B(13);
						statement.B(14);
						statement.B(15);
					} else {
						if (infoModel.quote == null) {
							statement.B(10);
						} else {
							statement.s(10, infoModel.quote);
						}

						if (infoModel.displayImage == null) {
							statement.B(11);
						} else {
							statement.s(11, infoModel.displayImage);
						}

						if (infoModel.clusterType == null) {
							statement.B(12);
						} else {
							statement.s(12, infoModel.clusterType);
						}

						if (infoModel.title == null) {
							statement.B(13);
						} else {
							statement.s(13, infoModel.title);
						}

						if (infoModel.count == null) {
							statement.B(14);
						} else {
							statement.s(14, infoModel.count);
						}

						String authorImage = clusterConverter.convert(infoModel.authorImage);
						if (authorImage == null) {
							statement.B(15);
						} else {
							statement.s(15, authorImage);
						}

					}
				}
			}

			@Override
			public String c() {
				// On a conflict the existing row is replaced rather than the insert failing, so
				// saving the same compilation again overwrites it.
				return "INSERT OR REPLACE INTO `compilations` (`compilationId`,`ramblerId`,`title`,`shortTitle`,`annotation`,`paperType`,`images`,`types_clusterType`,`types_displayType`,`types_info_quote`,`types_info_author`,`types_info_authorRole`,`types_info_value`,`types_info_title`,`types_info_authorImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.deleteByPaperTypeQuery = new p(db) {
			@Override
			public String c() {
				return "DELETE FROM compilations WHERE paperType = ?";
			}
		};
		this.deleteByIdQuery = new p(db) {
			@Override
			public String c() {
				// Only rows in compilations are deleted. The cross-ref rows that select them are
				// left in place.
				return "DELETE FROM compilations WHERE compilationId IN (SELECT compilationId FROM paper_compilations_cross_ref WHERE paperType = ? AND paperId = ?)";
			}
		};
	}


	/**
	 * Deletes the compilations linked to one paper of the given type. Slot 1 takes the type and
	 * slot 2 the id, in the same order as in the SQL.
	 */
	@Override
	public void onPaperSelected(int id, PaperType type) {

		this.database.b();
		f_2 stmt = this.deleteByIdQuery.a();
		stmt.V(1, this.typeConverter.convert(type));
		stmt.V(2, id);
		this.database.c();
		try {
			stmt.v();
			this.database.q();
		} finally {
			this.database.f();
			// Hand the shared statement back for reuse.
			p query = this.deleteByIdQuery;
			if (stmt == query.c) {
				query.a_4.set(false);
			}
		}

	}

	/**
	 * Deletes every compilation of the given type, whatever paper it belongs to.
	 */
	@Override
	public void onPaperDeselected(PaperType type) {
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
	 * One statement is prepared and reused for every element, and an empty list executes nothing.
	 * If an element throws, the loop stops, q() is skipped and both finally blocks still run.
	 */
	@Override
	public void onCompilationsLoaded(List<PaperCollection> insertion) {

		this.database.b();
		this.database.c();
		try {
			i0.v.e adapter = this.insertionAdapter;
			f_2 stmt = adapter.a();
			try {
				Iterator iterator = insertion.iterator();
				while (iterator.hasNext()) {
					adapter.e(stmt, iterator.next());
					stmt.h0();
				}
			} finally {
				adapter.d(stmt);
			}
			this.database.q();
		} finally {
			this.database.f();
		}

	}

}
