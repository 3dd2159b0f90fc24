/*
 * A consumer that enriches each Paper in an emitted list, in place. For each paper it sets the
 * compilations stored for its own paperId and the captured paperType, and loads the video named by
 * its videoRelationId. The emitted value must be a List of Paper.
 */
package app.favorites;

import app.data.dao.VideoDao;
import app.data.dao.PaperDao;
import app.paper.converter.PaperType;
import app.paper.model.Paper;
import app.paper.model.compilation.CompilationsResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class PapersEnrichTask implements io.reactivex.functions.Consumer {
	public final FavoriteRepositoryImpl owner;
	public final PaperType paperType;
	public final VideoDao videoDao;

	public PapersEnrichTask(FavoriteRepositoryImpl repositoryImpl, PaperType paperType, VideoDao videoDao) {
		this.owner = repositoryImpl;
		this.paperType = paperType;
		this.videoDao = videoDao;
	}

	@Override
	public final void accept(Object object) {
		FavoriteRepositoryImpl owner = this.owner;
		PaperType paperType = this.paperType;
		VideoDao videoDao = this.videoDao;
		List<Paper> list = (List<Paper>) object;

		// The collected per-paper results are not used afterwards.
		ArrayList results = new ArrayList(list.size());
		// An empty list does nothing. The papers are changed in place, so the caller sees the
		// results through the same list object.
		for (Paper paper : list) {
			int paperId = paper.paperId;
			PaperDao paperRepository = owner.database.paperDao();
			CompilationsResponse response = paperRepository.fetchCompilations(paperId, paperType);
			Unit result = null;
			CompilationsResponse compilationsResponse = response;
			// If no compilations response is found, that paper's compilations are set to null.
			paper.compilations = compilationsResponse == null ? null : compilationsResponse.compilations;
			// With no videoRelationId there is no video lookup, the paper's current video stays, and a null
			// result is collected.
			if (paper.videoRelationId != null) {
				// The video is looked up under the captured paperType, so a video stored under
				// another type comes back as null.
				paper.video = videoDao.getById(paper.videoRelationId.intValue(), paperType);
				result = Unit.INSTANCE;
			}
			results.add(result);
		}
	}
}
