/*
 * Declares storage for PaperDownload records, each found or removed by paper id and PaperType, or
 * removed by type alone.
 */
package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.PaperDownload

interface VideoDao {
    fun deleteByPaper(id: Int, paperType: PaperType)
    fun deleteByType(paperType: PaperType)
    fun insert(download: PaperDownload)
    /**
     * Unlike the other members, returns a value rather than writing.
     */
    fun getById(id: Int, paperType: PaperType): PaperDownload?
}
