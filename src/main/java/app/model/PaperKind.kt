/*
 * Lists the paper kinds and parcels each one as its name string, which createFromParcel turns back
 * with valueOf; a null or unknown name throws.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

enum class PaperKind : Parcelable {
    NUMBER, QUOTE, ANNOUNCEMENT, SHORT_ANNOUNCEMENT, PICTURE_ANNOUNCEMENT, STORY, COMPILATION,
    GALLERY, VIDEO;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<PaperKind> {

        override fun createFromParcel(p: Parcel) = valueOf(p.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PaperKind>(size)
    }
}
