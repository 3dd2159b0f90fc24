/*
 * Declares writes for stored paper collections: remove by paper id and type, remove by type, and
 * insert a list.
 */
package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.PaperCollection

/**
 * Keyed by PaperType; deleteByType carries no id.
 */
interface CompilationDao {
    fun deleteByPaper(id: Int, paperType: PaperType)
    fun deleteByType(paperType: PaperType)
    fun insertAll(compilations: List<PaperCollection>)
}
