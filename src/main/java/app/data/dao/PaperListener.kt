package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.PaperCollection

/**
 * Callbacks keyed by PaperType; deselection carries no id.
 */
interface PaperListener {
    fun onPaperSelected(id: Int, paperType: PaperType)
    fun onPaperDeselected(paperType: PaperType)
    fun onCompilationsLoaded(compilations: List<PaperCollection>)
}
