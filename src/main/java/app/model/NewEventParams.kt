/*
 * Carries an item known only by paperId, with optional showId and rcmId and a mutable flag asking
 * for video playback, and sends it through a Parcel. isPlayable is true only when both showId and
 * rcmId are non-null, through isComplete. The Parcel constructor reads back exactly what
 * writeToParcel writes, in the same order, with playVideo stored as the int 1 or 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The model is for use cases when only [paperId] of the content is known.
 *
 * Nullable parameters [showId], [rcmId] can be passed also.
 *
 * */
class NewEventParams(
        override val paperId: Int,
        override val showId: String? = null,
        override val rcmId: String? = null,
        var playVideo: Boolean = false
) : NewsItem {
    /**
     * Reads playVideo each time, so later changes to the var show up here.
     */
    override val isPlayVideo
        get() = playVideo
    override val isPlayable
        get() = isComplete(this)

    constructor(source: Parcel) : this(
            paperId = source.readInt(),
            showId = source.readString(),
            rcmId = source.readString(),
            playVideo = source.readInt() != 0
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEventParams> = NewEventParamsCreator()
    }

    private class NewEventParamsCreator : Parcelable.Creator<NewEventParams> {

        override fun createFromParcel(source: Parcel): NewEventParams = NewEventParams(source)

        override fun newArray(size: Int): Array<NewEventParams?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Compares all four properties, so changing playVideo changes both equality and the hash;
     * avoid changing it while the object is a key in a hash set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewEventParams) return false

        if (paperId != other.paperId) return false
        if (showId != other.showId) return false
        if (rcmId != other.rcmId) return false
        if (playVideo != other.playVideo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paperId
        result = 31 * result + (showId?.hashCode() ?: 0)
        result = 31 * result + (rcmId?.hashCode() ?: 0)
        result = 31 * result + (if (playVideo) 1 else 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(paperId)
        writeString(showId)
        writeString(rcmId)
        writeInt(if (playVideo) 1 else 0)
    }

    override fun toString() = "NewEventParamsImpl(" +
            "paperId=$paperId, " +
            "showId=$showId, " +
            "rcmId=$rcmId, " +
            "isPlayVideo=$playVideo" +
            ")"
}
