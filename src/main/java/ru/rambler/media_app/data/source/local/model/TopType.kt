/*
 * Lists the kinds of top feed, each tied to a wire string, and lets them cross process or bundle
 * boundaries as a Parcelable. getByType resolves the wire string, and the Parcel path uses the
 * constant name.
 */
package ru.rambler.media_app.data.source.local.model

import android.os.Parcel
import android.os.Parcelable

enum class TopType(val type: String) : Parcelable {
    COMMON("main"),
    STORY("story"),
    UNKNOWN("unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the enum constant name, not the type string, so createFromParcel must read it
        // back with valueOf; renaming a constant breaks parcels written before the rename.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopType> = object : Parcelable.Creator<TopType> {
            override fun createFromParcel(`in`: Parcel): TopType {
                return TopType.valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<TopType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Null input gives null, while any other unmatched string gives UNKNOWN; the match ignores
         * case, so "STORY" returns STORY.
         */
        fun getByType(type: String?): TopType? {
            if (type == null) {
                return null
            }

            for (topType in values()) {
                if (topType.type.equals(type, true)) {
                    return topType
                }
            }

            return UNKNOWN
        }
    }
}
