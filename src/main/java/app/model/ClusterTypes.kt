/*
 * Holds a cluster's content type with an optional display kind and an optional quote, and writes
 * them to and reads them from a Parcel by hand.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
data class ClusterTypes(val clusterType: ContentType, val displayType: PaperKind?, val infoResponse: Quote?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Types(clusterType=$clusterType, displayType=$displayType, infoResponse=$infoResponse)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        clusterType.writeToParcel(out, flags)
        // Each nullable field is preceded by an int flag, 1 if it is present and 0 if it is null,
        // and the nested object follows only after a 1.
        if (displayType == null) out.writeInt(0) else { out.writeInt(1); displayType.writeToParcel(out, flags) }
        if (infoResponse == null) out.writeInt(0) else { out.writeInt(1); infoResponse.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ClusterTypes> {
        override fun createFromParcel(parcel: Parcel): ClusterTypes {
            // Reads in write order: the content type comes first, then each optional field's flag.
            // A flag of 0 gives null, and any other value means a nested object follows.
            return ClusterTypes(ContentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaperKind.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Quote.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ClusterTypes?> {
            return arrayOfNulls(size)
        }
    }
}
