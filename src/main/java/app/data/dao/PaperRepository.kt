package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.Paper
import app.paper.model.compilation.CompilationsResponse
import app.paper.model.stats.PaperRating
import n0.a.f_2
import n0.a.i

interface PaperRepository {
    fun observePapers(paperType: PaperType): i<List<Paper>>
    fun observePaper(id: Int, paperType: PaperType): f_2<Paper>
    fun refreshPapers(paperType: PaperType)
    fun clearPapers(paperType: PaperType)
    fun savePaper(paper: Paper)
    fun deletePaper(id: Int, paperType: PaperType)
    fun updatePaperType(id: Int, paperType: PaperType)
    fun saveRating(rating: PaperRating)

    /**
     * Unlike the observe methods, this returns its result directly, so the call completes before
     * the caller continues.
     */
    fun fetchCompilations(id: Int, paperType: PaperType): CompilationsResponse
}
