/*
 * Converts a stored Paper into News in one call and keeps no state between calls. Types and images
 * go through mapper methods, while the video, the resource and the compilation elements are
 * assembled inline. That inline code reads only the context or sub-mappers exposed by
 * VideoTransformer, ResourceTransformer and CompilationResponseMapper. The display time depends on
 * the device's default zone and locale when transform runs.
 */
package app.data.mapper.paper

import app.data.mapper.PublicationBrand
import app.model.Compilation
import app.model.ClusterTypes
import app.model.ContentType
import app.model.News
import app.model.PaperKind
import app.model.Resource
import app.resource.featuring.Video
import app.paper.model.Paper
import app.paper.model.media.PaperResource
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import ru.rambler.media_app.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Builds News from a Paper with the same defaults as RecommendPaperMapper, but takes the sharing
 * url and favourite flag from the paper and always leaves showId and rcmId null.
 */
class PaperMapper(
    private val imageTransformer: ImageResponseMapper,
    private val resourceTransformer: ResourceTransformer,
    private val typesTransformer: TypesTransformer,
    private val videoTransformer: VideoTransformer,
    private val compilationTransformer: CompilationResponseMapper
) {
    /**
     * Nullable flags default to false and lists to empty, but annotation, body, author and
     * portalId pass through as they are, null included.
     */
    fun transform(data: Paper): News {
        // The shortTitle is used only when it is non-null and non-empty, so an empty shortTitle
        // falls back to title, and originalTitle always keeps title.
        return News(
            id = data.paperId,
            type = data.types?.let(typesTransformer::map)
                ?: ClusterTypes(
                    clusterType = ContentType.TEXT,
                    displayType = PaperKind.ANNOUNCEMENT,
                    infoResponse = null
                ),
            portalId = data.ramblerId,
            title = data.shortTitle?.takeIf { it.isNotEmpty() } ?: data.title,
            originalTitle = data.title,
            annotation = data.annotation,
            body = data.body,
            // Today's papers show only the time, older ones the date as well
            publicationTime = data.publicationTime?.let {
                // Malformed text makes DateTime.parse throw out of transform. withZone keeps the
                // instant and only moves its fields into the device zone, so the check for today
                // compares calendar days in that zone.
                DateTime.parse(it).withZone(DateTimeZone.getDefault()).let { publicationDateTime ->
                    Timber.d((DateTime().zone == publicationDateTime.zone).toString())
                    if (publicationDateTime.toLocalDate() == LocalDate()) {
                        publicationDateTime.toString("Сегодня, H:mm", Locale.getDefault())
                    } else {
                        // For any day but today, a paper from the current year shows the day,
                        // short month and time, and one from an earlier year adds the year.
                        if (DateTime().year == publicationDateTime.year) {
                            publicationDateTime.toString("d MMM, H:mm", Locale.getDefault())
                        } else {
                            publicationDateTime.toString("d MMM YYYY, H:mm", Locale.getDefault())
                        }
                    }
                }
            } ?: "",
            modificationTime = data.modificationTime ?: "",
            author = data.author,
            videoUrl = data.videoUrl ?: data.video?.url ?: "",
            video = data.video?.let {
                // Built inline rather than through VideoResponseMapper, but with the same duration
                // and date rules. isVideoEnabled below depends only on this object, not on
                // videoUrl.
                Video(
                    id = it.id,
                    url = it.url,
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    resource = it.resource,
                    resourceUrl = it.resourceUrl,
                    duration = it.duration?.let { duration ->
                        duration.toLong().let { durationMillis ->
                            if (TimeUnit.MILLISECONDS.toMinutes(durationMillis) == 0L) {
                                // The conversion truncates: 45000 ms has 0 whole minutes and shows
                                // 45 seconds, while 90000 ms shows 1 minute.
                                videoTransformer.context.getString(
                                    R.string.video_duration_second_format,
                                    TimeUnit.MILLISECONDS.toSeconds(durationMillis).toString()
                                )
                            } else {
                                videoTransformer.context.getString(
                                    R.string.video_duration_minute_format,
                                    TimeUnit.MILLISECONDS.toMinutes(durationMillis).toString()
                                )
                            }
                        }
                    },
                    views = it.views,
                    publicationTime = it.publicationTime?.let {
                        // Unlike the paper's own publication time, the video's time keeps the
                        // parsed instant as a Date without formatting.
                        DateTime.parse(it).toDate()
                    }
                )
            },
            trash = data.trash ?: false,
            images = data.images?.map(imageTransformer::map) ?: emptyList(),
            resource = (data.resource ?: PaperResource(0, 0, "Женский", "")).let {
                // A missing resource becomes a placeholder with id and ramblerId 0, and the color is
                // looked up by its title.
                Resource(
                    resourceId = it.id,
                    title = it.title,
                    serviceId = it.ramblerId,
                    url = it.url,
                    colorRes = PublicationBrand.findColor(resourceTransformer.context, it.title)
                )
            },
            compilation = data.compilation ?: false,
            compilationElements = data.compilations?.map {
                // Each compilation element is built inline. Its images stay null when absent,
                // unlike the paper's images, which default to an empty list.
                Compilation(
                    id = it.compilationId,
                    type = compilationTransformer.typesTransformer.map(it.types),
                    ramblerId = it.ramblerId,
                    title = it.title,
                    shortTitle = it.shortTitle,
                    annotation = it.annotation,
                    images = it.images?.map(compilationTransformer.imageTransformer::map)
                )
            } ?: emptyList(),
            isVideoEnabled = data.video != null,
            sharingUrl = data.sharingUrl,
            isFavorite = data.isFavorite ?: false,
            showId = null,
            rcmId = null
        )
    }
}
