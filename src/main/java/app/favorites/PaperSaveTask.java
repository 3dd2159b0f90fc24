package app.favorites;

import app.data.dao.PaperDao;
import app.paper.converter.PaperType;
import app.paper.model.Paper;
import app.paper.model.PaperCollection;
import app.paper.model.PaperDownload;
import app.paper.model.crossref.PaperCompilationCrossRef;

import java.util.List;

public final class PaperSaveTask implements Runnable {
	public final Paper entity;
	public final PaperType paperType;
	public final FavoriteRepositoryImpl owner;
	public final PaperDao paperDao;

	public PaperSaveTask(Paper entity, PaperType paperType, FavoriteRepositoryImpl repositoryImpl, PaperDao paperDao) {
		this.entity = entity;
		this.paperType = paperType;
		this.owner = repositoryImpl;
		this.paperDao = paperDao;
	}

	@Override
	public final void run() {
		Paper entity = this.entity;
		PaperType paperType = this.paperType;
		FavoriteRepositoryImpl owner = this.owner;
		PaperDao paperDao = this.paperDao;
		// The same type goes on the paper, its link and each compilation, so all their rows are
		// stored under one paperType.
		entity.paperType = paperType;
		PaperDownload link = entity.video;
		if (link != null) {
			// videoRelationId keeps the video id so that the enrich tasks can load it again later.
			entity.videoRelationId = Integer.valueOf(link.id);
			PaperDownload link2 = entity.video;
			if (link2 != null) {
				link2.paperType = paperType;
			}

			owner.database.videoDao().insert(link);
		}

		int id = entity.paperId;
		List<PaperCollection> compilations = entity.compilations;
		if (compilations != null) {
			PaperDao crossRefDao = owner.database.paperDao();
			for (PaperCollection compilation : compilations) {
				compilation.paperType = paperType;
				// One cross-ref row per compilation is saved with this paper's id and the type.
				crossRefDao.saveCrossRef(new PaperCompilationCrossRef(id, compilation.compilationId, paperType));
			}

			owner.database.compilationDao().insertAll(compilations);
		}

		// The paper row is written last, after videoRelationId has been set from the video.
		paperDao.savePaper(entity);
	}
}
