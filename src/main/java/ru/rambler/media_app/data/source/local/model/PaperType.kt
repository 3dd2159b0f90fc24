/*
 * Content type of a paper, keyed by its data string. isFound separates the real types from the
 * UNKNOWN fallback.
 */
package ru.rambler.media_app.data.source.local.model

import android.os.Parcel
import android.os.Parcelable

enum class PaperType(val type: String) : Parcelable {

    TEXT("Text"),
    MIXED("Mixed"),
    GALLERY("Gallery"),
    VIDEO("Video"),

    // Not found
    UNKNOWN("Unknown");

    /**
     * False only for UNKNOWN, which getByType returns for strings that match no type.
     */
    fun isFound(): Boolean {
        return this != UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, so createFromParcel can read it back with valueOf. Changing one
     * side alone breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaperType> {
            override fun createFromParcel(parcel: Parcel) =
                    PaperType.valueOf(parcel.readString())

            override fun newArray(size: Int): Array<PaperType?> = arrayOfNulls(size)
        }

        /**
         * Returns null for null input and UNKNOWN for no match. The comparison ignores case, so
         * "video" gives VIDEO.
         */
        fun getByType(unsafeType: String?): PaperType? {
            val type = unsafeType ?: return null

            for (paperType in values()) {
                if (type.equals(paperType.type, true)) {
                    return paperType
                }
            }
            return UNKNOWN
        }
    }
}
