/*
 * Enum of content kinds, also aliased as TopType. It is made Parcelable by writing the constant's
 * name and reading it back with valueOf.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable

/** The name the feed uses for the kind of top. */
typealias TopType = ContentKind

enum class ContentKind : Parcelable {
    COMMON,
    STORY;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int,) { dest.writeString(name) }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ContentKind> {
            // Reading is done by name, so a parcel holding a renamed or removed constant throws
            // IllegalArgumentException. A null string throws NullPointerException from the !!
            // operator.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ContentKind>(size)
        }
    }
}
