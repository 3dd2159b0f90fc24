/*
 * Builds a Video from a video response by copying its text fields, turning the duration into a
 * localized label and parsing the publication time into a Date.
 */
package app.data.mapper

import android.content.Context
import app.resource.featuring.Video
import org.joda.time.DateTime
import ru.rambler.featuring.data.models.video.VideoResponse
import ru.rambler.media_app.R
import java.util.concurrent.TimeUnit

class VideoResponseMapper(
    private val context: Context
) {
    fun map(data: VideoResponse) = Video(
        id = data.id,
        url = data.url,
        image = data.image,
        title = data.title,
        description = data.description,
        resource = data.resource,
        resourceUrl = data.resourceUrl,
        duration = data.duration?.let {
            it.toLong().let { durationMillis ->
                if (TimeUnit.MILLISECONDS.toMinutes(durationMillis) == 0L) {
                    context.getString(
                        R.string.video_duration_second_format,
                        TimeUnit.MILLISECONDS.toSeconds(durationMillis).toString()
                    )
                } else {
                    context.getString(
                        R.string.video_duration_minute_format,
                        TimeUnit.MILLISECONDS.toMinutes(durationMillis).toString()
                    )
                }
            }
        },
        views = data.views,
        publicationTime = data.publicationTime?.let {
            // The parsed instant is kept as it is, with no zone shift or formatting.
            DateTime.parse(it).toDate()
        }
    )
}
