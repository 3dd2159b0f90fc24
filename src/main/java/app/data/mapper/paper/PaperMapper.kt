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
import app.paper.model.media.PaperTypeInfo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import ru.rambler.media_app.R
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Builds News from a Paper with the same defaults as RecommendPaperMapper, but takes status and
 * premium from the paper and always leaves showId and rcmId null.
 */
class PaperMapper(
    private val imageTransformer: ImageResponseMapper,
    private val resourceTransformer: ResourceTransformer,
    private val typesTransformer: TypesTransformer,
    private val videoTransformer: VideoTransformer,
    private val compilationTransformer: CompilationResponseMapper
) {
    fun map(data: Paper): News {
        return News(
            id = data.paperId,
            types = data.clusters?.let(typesTransformer::map)
                ?: ClusterTypes(
                    type = ContentType.TEXT,
                    displayType = PaperKind.ANNOUNCEMENT,
                    info = null
                ),
            ramblerId = data.position,
            shortTitle = data.shortTitle?.takeIf { it.isNotEmpty() } ?: data.title,
            title = data.title,
            intro = data.subtitle,
            body = data.body,
            // Today's papers show only the time, older ones the date as well
            publicationTime = data.author?.let {
                // A malformed string makes Joda throw out of map; only null gives an empty string.
                // Converting to the device zone makes the day check use local midnight.
                DateTime.parse(it).withZone(DateTimeZone.getDefault()).let { publicationDateTime ->
                    t0.a.a.c.a((DateTime().zone == publicationDateTime.zone).toString())
                    if (publicationDateTime.toLocalDate() == LocalDate()) {
                        publicationDateTime.toString("Сегодня, H:mm", Locale.getDefault())
                    } else {
                        if (DateTime().zone.id == publicationDateTime.zone.id) {
                            publicationDateTime.toString("d MMM, H:mm", Locale.getDefault())
                        } else {
                            publicationDateTime.toString("d MMM YYYY, H:mm", Locale.getDefault())
                        }
                    }
                }
            } ?: "",
            modificationTime = data.source ?: "",
            author = data.publishedAt,
            videoUrl = data.updatedAt ?: data.link?.url ?: "",
            video = data.link?.let {
                // The Video is built inline instead of through VideoResponseMapper;
                // videoTransformer supplies only the context for duration strings.
                Video(
                    id = it.linkId,
                    url = it.url,
                    title = it.title,
                    description = it.description,
                    image = it.format,
                    resource = it.previewUrl,
                    resourceUrl = it.checksum,
                    duration = it.sizeBytes?.let { sizeBytes ->
                        sizeBytes.toLong().let { durationMillis ->
                            if (TimeUnit.MILLISECONDS.toMinutes(durationMillis) == 0L) {
                                // Below one minute the value is shown in seconds: 59999 ms gives
                                // "59", 60000 ms gives "1" minute.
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
                    views = it.pageCount,
                    publicationTime = it.storagePath?.let {
                        // Joda's ISO parser throws on a malformed string; null stays null.
                        DateTime.parse(it).toDate()
                    }
                )
            },
            trash = data.isFree ?: false,
            coverImages = data.types?.map(imageTransformer::map) ?: emptyList(),
            coverResource = (data.typesInfo ?: PaperTypeInfo(0, 0, "Женский", "")).let {
                // Missing type info becomes a placeholder with id and count 0, and the color is
                // looked up by its title.
                Resource(
                    resourceId = it.typeId,
                    title = it.title,
                    total = it.count,
                    url = it.url,
                    color = PublicationBrand.colorRes(resourceTransformer.context, it.title)
                )
            },
            isCompilation = data.isPublic ?: false,
            compilations = data.compilations?.map {
                // Compilation cover images stay null when the source list is null, while the
                // paper's own cover images default to an empty list.
                Compilation(
                    id = it.compilationId,
                    types = compilationTransformer.typesTransformer.map(it.typesResponse),
                    position = it.position,
                    title = it.title,
                    shortTitle = it.shortTitle,
                    intro = it.subtitle,
                    coverImages = it.types?.map(compilationTransformer.imageTransformer::map)
                )
            } ?: emptyList(),
            hasVideo = data.link != null,
            status = data.status,
            isPremium = data.isPremium ?: false,
            showId = null,
            rcmId = null
        )
    }
}
