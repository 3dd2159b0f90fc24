/*
 * Pairs one Paper with its non-null list of compilations.
 */
package app.paper.model.compilation

import app.paper.model.Paper
import app.paper.model.PaperCollection

class CompilationsResponse(
    @JvmField val paper: Paper,
    @JvmField val compilations: List<PaperCollection>
)
