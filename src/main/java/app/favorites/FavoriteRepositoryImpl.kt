package app.favorites

import app.paper.converter.PaperType
import app.paper.model.Paper
import app.storage.ItemStore
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.rambler.core.data.source.db.AppDatabase

class FavoriteRepositoryImpl(
  private val database: AppDatabase
) : ItemStore<Paper> {

  /**
   * Compilations and the linked video are filled in before each list reaches subscribers.
   */
  override fun observeAll(): Observable<List<Paper>> {
    val videoDao = database.entryDao()
    val paperDao = database.imageDao()
    val type = PaperType.FAVORITES
    return paperDao
      .readFavoritesLife(type)
      .doOnNext { papers ->
        papers.map { paper ->
          paper.compilations = getCompilation(paper.paperId, type)
          // The video is read only when a relation id exists; otherwise paper.video is left as it
          // was.
          paper.videoRelationId?.let { id -> paper.video = videoDao.readById(id, type) }
        }
      }
  }

  override fun getById(id: Int): Maybe<Paper> {
    val videoDao = database.entryDao()
    val paperDao = database.imageDao()
    val type = PaperType.FAVORITES
    // Any read error becomes an empty Maybe, so callers see it the same as a missing favorite.
    return paperDao.readFavorite(id, type)
      .doOnSuccess { paper ->
        paper.compilations = getCompilation(id, type)
        paper.videoRelationId?.let { videoId -> paper.video = videoDao.readById(videoId, type) }
      }
      .onErrorResumeNext(Function { Maybe.empty() })
  }

  override fun save(entity: Paper) {
    val paperDao = database.imageDao()
    val type = PaperType.FAVORITES
    // When called from saveAll or replaceAll, this runs inside the outer transaction.
    database.runInTransaction(Runnable {
      paperDao.insert(entity, type)
    })
  }

  override fun saveAll(entities: List<Paper>) {
    database.runInTransaction(Runnable {
      entities.forEach { save(it) }
    })
  }

  override fun replaceAll(entities: List<Paper>) {
    database.runInTransaction(Runnable {
      // Deleting and inserting in one transaction means a failed insert also rolls back the
      // delete.
      database.imageDao().deleteAll(PaperType.FAVORITES)
      entities.forEach { save(it) }
    })
  }

  override fun deleteById(id: Int) {
    database.runInTransaction(Runnable {
      database.imageDao().delete(id, PaperType.FAVORITES)
    })
  }
}
