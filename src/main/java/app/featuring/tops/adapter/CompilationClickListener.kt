/*
 * Passes a tapped compilation to the owner's onNewsClick, with the owner's news and the stored
 * position.
 */
package app.featuring.tops.adapter

import app.model.Compilation

internal class CompilationClickListener(
    private val owner: DigestItem,
    private val position: Int
) : (Compilation) -> Unit {
    override fun invoke(digestNews: Compilation) {
        owner.onNewsClick(owner.news, digestNews, position)
    }
}
