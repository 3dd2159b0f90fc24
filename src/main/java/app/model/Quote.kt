/*
 * Holds a quotation with its author details and an optional author image, all nullable, and moves
 * it across a Parcel. writeToParcel and the Parcel constructor use the same order. The image is
 * preceded by an int flag: 0 when absent, or 1 followed by the Image's own fields. equals and
 * hashCode cover all six properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Quote(
        val quote: String?,
        val author: String?,
        val authorRole: String?,
        val authorImage: Image?,
        val value: String?,
        val title: String?
) : Parcelable {

    /**
     * Reads in the order written; the author image's flag decides whether Image.CREATOR reads the
     * next Image record.
     */
    constructor(source: Parcel) : this(
            quote = source.readString(),
            author = source.readString(),
            authorRole = source.readString(),
            authorImage = if (source.readInt() == 0) null else Image.CREATOR.createFromParcel(source),
            value = source.readString(),
            title = source.readString()
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = QuoteCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quote) return false

        if (quote != other.quote) return false
        if (author != other.author) return false
        if (authorRole != other.authorRole) return false
        if (authorImage != other.authorImage) return false
        if (value != other.value) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Starts from the quote's hash, or 0 if it is null, and multiplies by 31 before adding each
     * later field; when every field is null the result is 0.
     */
    override fun hashCode(): Int {
        var result = quote?.hashCode() ?: 0
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (authorRole?.hashCode() ?: 0)
        result = 31 * result + (authorImage?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(quote)
        writeString(author)
        writeString(authorRole)

        // A null image writes only the 0, so the reader must not try to read any Image fields
        // after it.
        if (authorImage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            authorImage.writeToParcel(this, flags)
        }

        writeString(value)
        writeString(title)
    }

    override fun toString(): String {
        return "Info(quote=$quote, author=$author, authorRole=$authorRole, authorImage=$authorImage, value=$value, title=$title)"
    }

    private class QuoteCreator : Parcelable.Creator<Quote> {

        override fun createFromParcel(source: Parcel): Quote = Quote(source)

        override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
    }
}
