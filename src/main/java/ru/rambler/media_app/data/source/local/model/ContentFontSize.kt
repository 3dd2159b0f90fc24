/*
 * Reading font sizes for content, each with a numeric id, a label, a body size and a title
 * dimension resource.
 */
package ru.rambler.media_app.data.source.local.model

import androidx.annotation.DimenRes
import ru.rambler.media_app.R

enum class ContentFontSize(
    val id: Int,
    val type: String,
    val bodyFontSize: Int,
    @DimenRes val titleFontSizeRes: Int
) {

    S(0, "S", 15, R.dimen.details_title_font_s),
    M(1, "M", 17, R.dimen.details_title_font_m),
    L(2, "L", 19, R.dimen.details_title_font_l),
    /**
     * NONE uses -1 as its title resource, which is not a real resource, so callers should check
     * isNone before resolving it.
     */
    NONE(-1, "NONE", 0, -1);

    fun isNone() = this == NONE

    companion object {
        /**
         * A linear scan by id. Any id without a match, such as 3, gives NONE rather than null.
         */
        fun getById(id: Int): ContentFontSize {
            for (size in values()) {
                if (size.id == id) {
                    return size
                }
            }
            return NONE
        }
    }
}
