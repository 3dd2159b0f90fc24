/*
 * Room-backed ItemStore for papers of type FAVORITES that reads through paperDao and videoDao.
 * Every write runs inside database.runInTransaction, so the writes of one task commit or roll back
 * together. Reads pass each result through an enrich task before subscribers see it, and each task
 * is given this repository.
 */
package app.favorites

import app.paper.converter.PaperType
import app.paper.model.Paper
import app.storage.ItemStore
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.rambler.core.data.source.db.AppDatabase

class FavoriteRepositoryImpl(
  @JvmField val database: AppDatabase
) : ItemStore {

  override fun observeAll(): Observable<List<Paper>> {
    val videoDao = database.videoDao()
    val paperDao = database.paperDao()
    val type = PaperType.FAVORITES
    return paperDao
      .observePapers(type)
      .doOnNext(PapersEnrichTask(this, type, videoDao))
  }

  override fun getById(id: Int): Maybe<Paper> {
    val videoDao = database.videoDao()
    val paperDao = database.paperDao()
    val type = PaperType.FAVORITES
    return paperDao.observePaper(id, type)
      .doOnSuccess(PaperEnrichTask(this, id, type, videoDao))
      .onErrorResumeNext(Function { Maybe.empty() })
  }

  override fun save(entity: Paper) {
    val paperDao = database.paperDao()
    val type = PaperType.FAVORITES
    database.runInTransaction(PaperSaveTask(entity, type, this, paperDao))
  }

  override fun saveAll(entities: List<Paper>) {
    database.runInTransaction(EntitiesReloadTask(entities, this))
  }

  override fun replaceAll(entities: List<Paper>) {
    database.runInTransaction(FavoritesReloadTask(this, entities))
  }

  override fun deleteById(id: Int) {
    database.runInTransaction(FavoriteRemovalTask(this, id))
  }

  /** The tasks' name for save(). */
  fun saveEntity(entity: Paper) = save(entity)
}
