/*
 * Maps stored ints to PaperType, and fromType returns null for unmatched values.
 */
package app.paper.converter

enum class PaperType(val type: Int) {
    FAVORITES(0),
    NONE(-1);

    companion object {
        fun fromType(type: Int): PaperType? = values().find { it.type == type }
    }
}
