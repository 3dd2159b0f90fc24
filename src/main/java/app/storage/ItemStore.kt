/*
 * Storage contract for Paper items keyed by Int id. A single-item read returns a Maybe, the whole
 * list is observed as an Observable, and writes return nothing.
 */
package app.storage

import app.paper.model.Paper
import io.reactivex.Maybe
import io.reactivex.Observable

interface ItemStore {
    fun getById(id: Int): Maybe<Paper>
    fun observeAll(): Observable<List<Paper>>
    fun saveAll(papers: List<Paper>)
    fun replaceAll(papers: List<Paper>)
    fun save(paper: Paper)
    fun deleteById(id: Int)
}
