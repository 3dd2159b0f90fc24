/*
 * Role of an image, primary or secondary, keyed by its data string. UNKNOWN catches unmatched
 * values.
 */
package ru.rambler.media_app.data.source.local.model

import android.os.Parcel
import android.os.Parcelable

enum class ImageType(val type: String) : Parcelable {

    PRIMARY("Primary"),

    SECONDARY("Secondary"),

    /**
     * Just for not found types
     */
    UNKNOWN("unknown");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, which createFromParcel turns back with valueOf, so the two sides
     * must agree.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageType> {
            override fun createFromParcel(parcel: Parcel) =
                    ImageType.valueOf(parcel.readString())

            override fun newArray(size: Int): Array<ImageType?> = arrayOfNulls(size)
        }

        /**
         * Null gives null, and a case-insensitive match gives that constant. For example,
         * "primary" gives PRIMARY, while "Cover" gives UNKNOWN.
         */
        fun getByType(typeUnsafe: String?): ImageType? {
            val type = typeUnsafe ?: return null
            for (imageType in values()) {
                if (type.equals(imageType.type, true)) {
                    return imageType
                }
            }
            return UNKNOWN
        }
    }
}
