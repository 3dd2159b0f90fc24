package app.model

import android.os.Parcelable

/**
 * [paperId] identifies the content; [showId] and [rcmId] are optional.
 * [isPlayable] tells whether the data is complete.
 *
 * Implemented by [News] and [NewEventParams].
 * */
interface NewsItem : Parcelable {
    val paperId: Int
    val showId: String?
    val rcmId: String?
    val isPlayVideo: Boolean
    /**
     * Both shown implementations compute this through isComplete; it is never stored or parceled.
     */
    val isPlayable: Boolean
}

/** True only when both showId and rcmId are set. */
internal fun isComplete(item: NewsItem): Boolean = item.showId != null && item.rcmId != null
