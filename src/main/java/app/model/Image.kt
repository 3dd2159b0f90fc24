/*
 * Holds one image's metadata and moves it across a Parcel. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order. The nullable imageType is
 * preceded by an int flag: 0 when absent, or 1 followed by the constant's name. ImageCreator hands
 * the constructor to Android through CREATOR. equals and hashCode cover all eight properties, so
 * two images are equal only when every value matches.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Image(
        val imageId: Int,
        val url: String,
        val title: String?,
        val background: String,
        val description: String?,
        val width: Int,
        val height: Int,
        @JvmField val imageType: ImageType?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; url and background must not
     * have been written as null, or the !! throws here.
     */
    constructor(source: Parcel) : this(
            imageId = source.readInt(),
            url = source.readString()!!,
            title = source.readString(),
            background = source.readString()!!,
            description = source.readString(),
            width = source.readInt(),
            height = source.readInt(),
            imageType = if (source.readInt() == 0) null else ImageType.valueOf(source.readString()!!)
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

        if (imageId != other.imageId) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (background != other.background) return false
        if (description != other.description) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (imageType != other.imageType) return false

        return true
    }

    /**
     * Folds each field into the hash with the multiplier 31, using 0 for a null; for example
     * imageId 5 and a url hashing to 2 give 31*5+2 = 157 before the next field is added.
     */
    override fun hashCode(): Int {
        var result = imageId
        result = 31 * result + url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (imageType?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(imageId)
        writeString(url)
        writeString(title)
        writeString(background)
        writeString(description)
        writeInt(width)
        writeInt(height)

        if (imageType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(imageType.name)
        }
    }

    override fun toString(): String {
        return "Image(id=$imageId, url=$url, title=$title, background=$background," +
                " description=$description, width=$width, height=$height, imageType=$imageType)"
    }

    private class ImageCreator : Parcelable.Creator<Image> {

        override fun createFromParcel(source: Parcel): Image = Image(source)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
