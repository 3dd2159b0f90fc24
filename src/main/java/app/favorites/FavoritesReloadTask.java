/*
 * Replaces all favorites: it clears the FAVORITES papers, cross-refs, videos and compilations,
 * then saves each Paper from the list through saveEntity.
 */
package app.favorites;

import app.paper.converter.PaperType;
import app.paper.model.Paper;

import java.util.List;

public final class FavoritesReloadTask implements Runnable {
	public final FavoriteRepositoryImpl owner;
	public final List entities;

	public FavoritesReloadTask(FavoriteRepositoryImpl repositoryImpl, List entities) {
		this.owner = repositoryImpl;
		this.entities = entities;
	}

	@Override public final void run() {
			FavoriteRepositoryImpl owner = this.owner;
			Iterable entities = this.entities;
			owner.database.paperDao().clearPapers(PaperType.FAVORITES);
			owner.database.paperDao().clearCrossRefs(PaperType.FAVORITES);
			// Videos and compilations are deleted by paperType alone, not through papers or
			// cross-ref rows, so clearing those rows first does not stop these deletes.
			owner.database.videoDao().deleteByType(PaperType.FAVORITES);
			owner.database.compilationDao().deleteByType(PaperType.FAVORITES);
			for (Paper entity : (Iterable<Paper>) entities) {
					owner.saveEntity(entity);
			}
	}
}
