package app.storage

import app.paper.model.Paper
import n0.a.f
import n0.a.i

/**
 * Papers are looked up and deleted by their Int id.
 */
interface ItemStore {
    fun getById(id: Int): f<Paper>
    fun observeAll(): i<List<Paper>>
    fun saveAll(papers: List<Paper>)
    fun replaceAll(papers: List<Paper>)
    fun save(paper: Paper)
    fun deleteById(id: Int)
}
