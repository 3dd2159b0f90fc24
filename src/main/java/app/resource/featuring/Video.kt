/*
 * Carries one video's id and url with optional metadata. It writes them to a Parcel in declaration
 * order so that createFromParcel can rebuild the video by reading the same sequence.
 */
package app.resource.featuring

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Video(val id: Int, val url: String,
                 val image: String?,
                 val title: String?,
                 val description: String?,
                 val resource: String?,
                 val resourceUrl: String?,
                 val duration: String?,
                 val views: Int?,
                 val publicationTime: Date?): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(url)
        // writeString accepts null, so the optional strings need no presence flag, unlike views.
        out.writeString(image)
        out.writeString(title)
        out.writeString(description)
        out.writeString(resource)
        out.writeString(resourceUrl)
        out.writeString(duration)
        // views uses a presence flag: 1000 views is written as 1 then 1000, and null is written as
        // a single 0.
        if (views == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(views) }
        // The Date goes through Java serialization, which also carries null.
        @Suppress("DEPRECATION")
        out.writeSerializable(publicationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // url is the only string read with !!, which matches its non-null type. The last value
            // read is cast back to Date?.
            @Suppress("DEPRECATION")
            return Video(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
