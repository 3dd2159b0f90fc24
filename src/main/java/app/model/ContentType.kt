/*
 * Defines four enum constants and makes them Parcelable by writing the constant's name as a string
 * and reading it back through valueOf.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/** The name the repositories use for the content type. */
typealias PaperType = ContentType

enum class ContentType : Parcelable {
    TEXT,
    MIXED,
    GALLERY,
    VIDEO;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
    }

    private class ContentTypeCreator : Parcelable.Creator<ContentType> {

        /**
         * Throws if the string read is null or does not name one of the four constants.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<ContentType?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentType> = ContentTypeCreator()
    }
}
