/*
 * Declares storage for papers and their compilation cross references, with every lookup and
 * removal scoped by PaperType. Reads come back as RxJava streams, writes return nothing, and
 * fetchCompilations returns a nullable response.
 */
package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.Paper
import app.paper.model.compilation.CompilationsResponse
import app.paper.model.crossref.PaperCompilationCrossRef
import io.reactivex.Maybe
import io.reactivex.Observable

interface PaperDao {
    fun observePapers(paperType: PaperType): Observable<List<Paper>>
    /**
     * Maybe emits at most one paper, or completes with none.
     */
    fun observePaper(id: Int, paperType: PaperType): Maybe<Paper>
    fun clearCrossRefs(paperType: PaperType)
    fun clearPapers(paperType: PaperType)
    fun savePaper(paper: Paper)
    fun deletePaper(id: Int, paperType: PaperType)
    fun deleteCrossRef(id: Int, paperType: PaperType)
    fun saveCrossRef(crossRef: PaperCompilationCrossRef)

    /**
     * Unlike the observe methods, this returns its result directly, so the call completes before
     * the caller continues.
     */
    fun fetchCompilations(id: Int, paperType: PaperType): CompilationsResponse?
}
