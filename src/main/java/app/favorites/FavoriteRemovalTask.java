/*
 * Removes one favorite paper and its linked data: compilations, video, the paper row and
 * cross-refs, all under PaperType.FAVORITES.
 */
package app.favorites;

import app.data.dao.CompilationDao;
import app.paper.converter.PaperType;

public final class FavoriteRemovalTask implements Runnable {
	public final FavoriteRepositoryImpl owner;
	public final int paperId;

	public FavoriteRemovalTask(FavoriteRepositoryImpl repositoryImpl, int paperId) {
		this.owner = repositoryImpl;
		this.paperId = paperId;
	}

	@Override
	public final void run() {
		FavoriteRepositoryImpl owner = this.owner;
		int paperId = this.paperId;
		// Order matters: the compilation delete reads cross-ref rows, and the video delete reads
		// the papers row. So both run before deletePaper and deleteCrossRef.
		CompilationDao compilationDao = owner.database.compilationDao();
		compilationDao.deleteByPaper(paperId, PaperType.FAVORITES);

		owner.database.videoDao().deleteByPaper(paperId, PaperType.FAVORITES);
		owner.database.paperDao().deletePaper(paperId, PaperType.FAVORITES);
		owner.database.paperDao().deleteCrossRef(paperId, PaperType.FAVORITES);
	}
}
