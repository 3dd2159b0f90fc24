/*
 * A consumer that fills one emitted Paper, in place, with its stored compilations and its video.
 * It looks them up under the captured paperId and paperType. The emitted value must be a Paper, or
 * the cast throws.
 */
package app.favorites;

import app.data.dao.VideoDao;
import app.paper.converter.PaperType;
import app.paper.model.Paper;
import app.paper.model.compilation.CompilationsResponse;

public final class PaperEnrichTask implements io.reactivex.functions.Consumer {
	public final FavoriteRepositoryImpl owner;
	public final int paperId;
	public final PaperType paperType;
	public final VideoDao videoDao;

	public PaperEnrichTask(FavoriteRepositoryImpl repositoryImpl, int paperId, PaperType paperType, VideoDao videoDao) {
		this.owner = repositoryImpl;
		this.paperId = paperId;
		this.paperType = paperType;
		this.videoDao = videoDao;
	}

	@Override
	public final void accept(Object value) {
		FavoriteRepositoryImpl owner = this.owner;
		int paperId = this.paperId;
		PaperType paperType = this.paperType;
		VideoDao videoDao = this.videoDao;
		Paper paper = (Paper) value;
		// The lookup uses the captured paperId, not paper.paperId, so the two must name the same
		// paper.
		CompilationsResponse response = owner.database.paperDao().fetchCompilations(paperId, paperType);
		CompilationsResponse compilationsResponse = response;
		// If no compilations response is found, the paper's compilations are set to null, not to
		// an empty list.
		paper.compilations = compilationsResponse == null ? null : compilationsResponse.compilations;
		// videoRelationId holds the video id that PaperSaveTask stores. A paper without it gets no
		// lookup and keeps its current video.
		if (paper.videoRelationId != null) {
			paper.video = videoDao.getById(paper.videoRelationId.intValue(), paperType);
		}
	}
}
