/*
 * Room converter that stores PaperType as its int, and an unmatched int such as 5 reads back as
 * NONE.
 */
package app.paper.converter

import androidx.room.TypeConverter

class PaperTypeConverter {
    @TypeConverter
    fun fromInt(type: Int): PaperType {
        return PaperType.fromType(type) ?: PaperType.NONE
    }

    @TypeConverter
    fun toInt(value: PaperType): Int {
        return value.type
    }

}
