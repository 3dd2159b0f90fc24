/*
 * Holds one full news item, with images, compilation elements, an optional video and an optional
 * link to the next item, and moves it across a Parcel. The Parcel constructor and writeToParcel
 * must use the same field order. Nullable objects and numbers are preceded by an int flag of 0 or
 * 1, lists by their size, and booleans are stored as ints. Nested types write themselves through
 * their own writeToParcel and are read back through their CREATOR. isPlayable depends only on
 * showId and rcmId being non-null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.resource.featuring.Video

class News(
        @JvmField val id: Int,
        val type: ClusterTypes,
        val portalId: Int?,
        val title: String,
        val originalTitle: String,
        val annotation: String?,
        val body: String,
        val publicationTime: String,
        val modificationTime: String,
        val author: String?,
        val videoUrl: String,
        @JvmField val video: Video?,
        val trash: Boolean,
        @JvmField val images: List<Image>,
        val resource: Resource,
        val compilation: Boolean,
        val compilationElements: List<Compilation>,
        val isVideoEnabled: Boolean,
        val sharingUrl: String?,
        var nextNews: News? = null,
        var isSelected: Boolean = false,
        var isFavorite: Boolean = false,
        override val showId: String?,
        override val rcmId: String?,
        var playVideo: Boolean = false
) : NewsItem {

    /**
     * Exposes id under the NewsItem name, so paperId and id always agree.
     */
    override val paperId
        get() = id

    /**
     * Returns false only when the display type is PaperKind.VIDEO and no Video object is present;
     * any other type returns true even without a video.
     */
    fun hasVideo(): Boolean {
        return !(type.displayType == PaperKind.VIDEO && video == null)
    }

    override val isPlayVideo
        get() = playVideo
    override val isPlayable
        get() = isComplete(this)

    /**
     * Reads values in exactly the order writeToParcel writes them; the non-null strings use !!, so
     * a null written in one of those positions throws here.
     */
    constructor(source: Parcel) : this(
            id = source.readInt(),
            type = ClusterTypes.CREATOR.createFromParcel(source),
            portalId = if (source.readInt() == 0) null else source.readInt(),
            title = source.readString()!!,
            originalTitle = source.readString()!!,
            annotation = source.readString(),
            body = source.readString()!!,
            publicationTime = source.readString()!!,
            modificationTime = source.readString()!!,
            author = source.readString(),
            videoUrl = source.readString()!!,
            video = if (source.readInt() == 0) null else Video.CREATOR.createFromParcel(source),
            trash = source.readInt() != 0,
            images = source.run {
                // The count written before the images tells how many Image records to read; a
                // count of zero yields an empty list.
                val size = readInt()
                arrayListOf<Image>().apply {
                    repeat(size)
                    { add(Image.CREATOR.createFromParcel(this@run)) }
                } as List<Image>
            },
            resource = Resource.CREATOR.createFromParcel(source),
            compilation = source.readInt() != 0,
            compilationElements = source.run {
                // Uses the same size-prefixed layout as images, read with Compilation.CREATOR.
                val size = readInt()
                arrayListOf<Compilation>().apply {
                    repeat(size)
                    { add(Compilation.CREATOR.createFromParcel((this@run))) }
                } as List<Compilation>
            },
            isVideoEnabled = source.readInt() != 0,
            sharingUrl = source.readString(),
            nextNews = if (source.readInt() == 0) null else News.CREATOR.createFromParcel(source),
            isSelected = source.readInt() != 0,
            isFavorite = source.readInt() != 0,
            showId = source.readString(),
            rcmId = source.readString(),
            playVideo = source.readInt() != 0
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<News> = NewsCreator()
    }

    override fun describeContents() = 0

    /**
     * Compares every field, including nextNews, which recurses through the whole chain of
     * following items; the mutable isSelected, isFavorite and playVideo also take part, so
     * changing them changes equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is News) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (portalId != other.portalId) return false
        if (title != other.title) return false
        if (originalTitle != other.originalTitle) return false
        if (annotation != other.annotation) return false
        if (body != other.body) return false
        if (publicationTime != other.publicationTime) return false
        if (modificationTime != other.modificationTime) return false
        if (author != other.author) return false
        if (videoUrl != other.videoUrl) return false
        if (video != other.video) return false
        if (trash != other.trash) return false
        if (images != other.images) return false
        if (resource != other.resource) return false
        if (compilation != other.compilation) return false
        if (compilationElements != other.compilationElements) return false
        if (isVideoEnabled != other.isVideoEnabled) return false
        if (sharingUrl != other.sharingUrl) return false
        if (nextNews != other.nextNews) return false
        if (isSelected != other.isSelected) return false
        if (isFavorite != other.isFavorite) return false
        if (showId != other.showId) return false
        if (rcmId != other.rcmId) return false
        if (playVideo != other.playVideo) return false

        return true
    }

    /**
     * Combines all fields with the multiplier 31 in the same order as equals, using 0 for nulls
     * and 1 or 0 for booleans; nextNews adds its own full hash, so the cost grows with the length
     * of the chain.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (portalId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + originalTitle.hashCode()
        result = 31 * result + (annotation?.hashCode() ?: 0)
        result = 31 * result + body.hashCode()
        result = 31 * result + publicationTime.hashCode()
        result = 31 * result + modificationTime.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (if (trash) 1 else 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + (if (compilation) 1 else 0)
        result = 31 * result + compilationElements.hashCode()
        result = 31 * result + (if (isVideoEnabled) 1 else 0)
        result = 31 * result + (sharingUrl?.hashCode() ?: 0)
        result = 31 * result + (nextNews?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (showId?.hashCode() ?: 0)
        result = 31 * result + (rcmId?.hashCode() ?: 0)
        result = 31 * result + (if (playVideo) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "News(" +
                "id=$id, " +
                "type=$type, " +
                "portal_id=$portalId, " +
                "title=$title, " +
                "originalTitle=$originalTitle, " +
                "annotation=$annotation, " +
                "body=$body, " +
                "publicationTime=$publicationTime, " +
                "modificationTime=$modificationTime, " +
                "author=$author, " +
                "videoUrl=$videoUrl, " +
                "video=$video, " +
                "trash=$trash, " +
                "images=$images, " +
                "resource=$resource, " +
                "compilation=$compilation, " +
                "compilationElements=$compilationElements, " +
                "isVideoEnabled=$isVideoEnabled, " +
                "sharingUrl=$sharingUrl, " +
                "nextNews=$nextNews, " +
                "isSelected=$isSelected, " +
                "isFavorite=$isFavorite, " +
                "showId=$showId, " +
                "rcmId=$rcmId, " +
                "isPlayVideo=$playVideo" +
                ")"
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; a field added or moved in only
     * one of the two places makes every later field read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeInt(id)
        type.writeToParcel(this, flags)

        // The presence flag lets the reader tell null apart from any int value; for example
        // portalId 7 becomes the ints 1 and 7, while null becomes just 0.
        if (portalId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(portalId)
        }

        writeString(title)
        writeString(originalTitle)
        writeString(annotation)
        writeString(body)
        writeString(publicationTime)
        writeString(modificationTime)
        writeString(author)
        writeString(videoUrl)

        // Uses the same flag layout: 0 alone for no video, or 1 followed by the Video's own
        // fields.
        if (video == null) {
            writeInt(0)
        } else {
            writeInt(1)
            video.writeToParcel(this, flags)
        }

        writeInt(if (trash) 1 else 0)
        // The size goes first so the reader knows how many Image records follow; two images are
        // written as 2 and then each image's fields.
        writeInt(images.size)
        images.forEach { it.writeToParcel(this, flags) }
        resource.writeToParcel(this, flags)
        writeInt(if (compilation) 1 else 0)
        writeInt(compilationElements.size)
        // Inside dest.run, dest and this refer to the same Parcel.
        compilationElements.forEach { it.writeToParcel(dest, flags) }
        writeInt(if (isVideoEnabled) 1 else 0)
        writeString(sharingUrl)

        // A non-null nextNews is written in full after the flag and in turn writes its own
        // nextNews, so the whole chain is nested in this Parcel and rebuilt recursively by the
        // constructor.
        if (nextNews == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The safe call is needed because nextNews is a var, so the compiler cannot smart-cast
            // it after the null check.
            nextNews?.writeToParcel(this, flags)
        }

        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isFavorite) 1 else 0)
        writeString(showId)
        writeString(rcmId)
        writeInt(if (playVideo) 1 else 0)
    }

    private class NewsCreator : Parcelable.Creator<News> {

        override fun createFromParcel(source: Parcel): News = News(source)

        override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
    }
}
