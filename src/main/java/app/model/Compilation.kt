/*
 * Models a compilation and moves it through an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and createFromParcel reads them back in that same order. The nullable ramblerId
 * and images are each preceded by an int flag: 0 means null and 1 means present. The nested type
 * and each image are written and read through their own parcel methods and creators.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Compilation(
        val id: Int,
        val type: ClusterTypes,
        val ramblerId: Int?,
        val title: String,
        val shortTitle: String,
        val annotation: String?,
        val images: List<Image>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // The type goes between id and the ramblerId flag because createFromParcel reads it at
        // exactly that point.
        type.writeToParcel(parcel, flags)

        // For example, a ramblerId of 42 is written as 1 then 42, and null is written as a single
        // 0, so the reader takes one or two ints.
        if (ramblerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ramblerId)
        }

        writeString(title)
        writeString(shortTitle)
        writeString(annotation)

        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the items so the reader can size its list and knows how many
            // Image records to read.
            writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Compilation> {
            override fun createFromParcel(parcel: Parcel): Compilation {
                return with(parcel) {
                    val id = readInt()
                    val type = ClusterTypes.CREATOR.createFromParcel(parcel)
                    val ramblerId = if (readInt() == 0) null else readInt()
                    val title = readString()
                    val shortTitle = readString()
                    val annotation = readString()

                    // A presence flag precedes the list size
                    val images = if (readInt() == 0) null else {
                        val len = readInt()
                        val list: MutableList<Image> = ArrayList(len)
                        for (i in 0 until len) {
                            val image = Image.CREATOR.createFromParcel(parcel)
                            list.add(image)
                        }
                        list
                    }
                    // title and shortTitle are asserted non-null, so a parcel whose strings read
                    // back as null throws here.
                    Compilation(id, type, ramblerId, title!!, shortTitle!!, annotation,
                            images)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<Compilation>(size)
        }
    }
}
