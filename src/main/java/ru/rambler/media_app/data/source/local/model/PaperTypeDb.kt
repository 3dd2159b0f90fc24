/*
 * Integer tag for which local list a stored record belongs to.
 */
package ru.rambler.media_app.data.source.local.model

enum class PaperTypeDb(val type: Int) {
    FAVORITES(0),
    NONE(-1);

    companion object {
        /**
         * Any integer other than 0, such as 7, gives NONE, the same as -1.
         */
        fun getByType(type: Int): PaperTypeDb {
            for (typeDb in values()) {
                if (type == typeDb.type) {
                    return typeDb
                }
            }
            return NONE
        }
    }
}
