/*
 * Describes one resource of a service by its ids, title, url and colour, and writes them field by
 * field to a Parcel. createFromParcel reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
data class Resource(val resourceId: Int?, val serviceId: Int, val title: String, val url: String, val colorRes: Int) : Parcelable {

    /** The names the screens read: the resource's title, and its brand colour (a colour int). */
    val name: String get() = title
    /**
     * color and materialColor both return colorRes unchanged.
     */
    val color: Int get() = colorRes
    val materialColor: Int get() = colorRes

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Resource(id=$resourceId, service_id=$serviceId, title=$title, url=$url, colorRes=$colorRes)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null resourceId is written as a single 0. A present one is written as the flag 1
        // followed by the id, so 42 becomes 1, 42.
        if (resourceId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(resourceId) }
        out.writeInt(serviceId)
        out.writeString(title)
        out.writeString(url)
        out.writeInt(colorRes)
    }

    companion object CREATOR : Parcelable.Creator<Resource> {
        override fun createFromParcel(parcel: Parcel): Resource {
            // Arguments are evaluated left to right, which keeps the reads in write order. A null
            // title or url read back makes !! throw.
            return Resource(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Resource?> {
            return arrayOfNulls(size)
        }
    }
}
